/*
 * Handles for the main screen and its profile pages: the home list, the avatar and edit images,
 * the address-book and Facebook prompts with Yes and No buttons, the title-bar images, the title
 * texts and the profile rows. Most handles go through Coder.pom, but the three title methods build
 * a UiSelector directly. Each profile value is read from inside its row's collection, so every
 * value method calls its row method first.
 */
package com.meltavex.mid.qa.quad.pom;

import android.widget.TextView;

import com.android.uiautomator.core.UiCollection;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiMainActivity {
	/**
	 * 首页列表
	 * @return
	 */
	public UiScrollable listView(){
		return Coder.pom.getListViewByInstance(0);
	}
	
	/**
	 * 我的主页页标题上的的标志
	 * @return
	 */
	public UiObject imageViewAvatar(){
		return Coder.pom.getImageViewByDescription("profile_view_pic_take");
	}
	
	/**
	 * 我的主页上右上角的标志
	 * @return
	 */
	public UiObject imageViewProfileEdit(){
		return Coder.pom.getImageViewByDescription("profile_edit_pic");
	}
	
	public UiObject textViewEnableAddressBookMatching(){
		return Coder.pom.getTextViewByText("Enable address book matching");
		}
	
	public UiObject buttonYes(){
		// Matches any button labelled Yes and is not tied to the prompts above, so it hits
		// whichever dialog is showing.
		return Coder.pom.getButtonByText("Yes");
	}
	
	public UiObject buttonNo(){
		return Coder.pom.getButtonByText("No");
	}
	
	public UiObject textViewConnectWithFacebook(){
		return Coder.pom.getTextViewByText("Connect with Facebook");
	}
	
	public UiObject textViewConnectWithFacebookDetail(){
		// The whole prompt sentence must match exactly, so any edit to the app's wording breaks
		// this lookup.
		return Coder.pom.getTextViewByText("Do you want to find out which Facebook friends are using Quad? Your Facebook data will be encrypted.");
	}

	public UiObject imageViewTitleLeft() {
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}
	
	public UiObject imageViewTitleRight() {
		return Coder.pom.getImageViewByDescription("common_title_right_button");
	}
	
	public UiObject textViewProfileBirthdayValue() {
		// Index 1 takes the second TextView inside the birthday row and skips instance 0; the
		// gender, region, status and university values use the same index.
		return Coder.pom.getTextViewByInstance(relativeLayoutProfileBirthday(), 1);
	}

	public UiCollection relativeLayoutProfileBirthday() {
		return Coder.pom.getRelativeLayoutCollectionByDescription("profile_birthday_click");
	}

	/**
	 * Declares UiObjectNotFoundException, so callers must catch or rethrow it, unlike the
	 * birthday, region and university value methods.
	 */
	public UiObject textViewProfileGenderValue() throws UiObjectNotFoundException {
		return Coder.pom.getTextViewByInstance(relativeLayoutProfileGender(), 1);
	}

	public UiCollection relativeLayoutProfileGender() {
		return Coder.pom.getRelativeLayoutCollectionByDescription("profile_gender_click");
	}

	public UiObject textViewProfileRegionValue() {
		return Coder.pom.getTextViewByInstance(relativeLayoutProfileRegion(), 1);
	}

	public UiCollection relativeLayoutProfileRegion() {
		return Coder.pom.getRelativeLayoutCollectionByDescription("profile_region_click");
	}

	public UiObject textViewProfileStatusValue() throws UiObjectNotFoundException {
		return Coder.pom.getTextViewByInstance(relativeLayoutProfileStatus(), 1);
	}

	public UiCollection relativeLayoutProfileStatus() {
		return Coder.pom.getRelativeLayoutCollectionByDescription("profile_status_click");
	}

	public UiObject textViewProfileUniversityValue() {
		return Coder.pom.getTextViewByInstance(relativeLayoutProfileUniversity(), 1);
	}

	public UiCollection relativeLayoutProfileUniversity() {
		return Coder.pom.getRelativeLayoutCollectionByDescription("profile_university_click");
	}

	/**
	 * 我的主页中的标题Quad
	 * @return
	 */
	public UiObject textViewTitleQuad() {
		// Class, exact text and instance 0 must all match. Since it is a UiObject, the selector is
		// resolved only when the handle is used, so the handle can be built before the screen
		// appears.
		return new UiObject(new UiSelector().className(TextView.class.getName()).text("Quad").instance(0));
	}
	
	/**
	 * 我的主页中的标题Profile
	 * @return
	 */
	public UiObject textViewTitleProfile() {
		return new UiObject(new UiSelector().className(TextView.class.getName()).text("Profile").instance(0));
	}
	
	/**
	 * 我的主页中的标题Contacts
	 * @return
	 */
	public UiObject textViewTitleContacts() {
		return new UiObject(new UiSelector().className(TextView.class.getName()).text("Contacts").instance(0));
	}
	
	public UiObject editTextUserName() {
		return Coder.pom.getEditTextByDescription("profile_edit_username");
	}

}
