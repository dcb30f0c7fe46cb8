/*
 * Locators for the profile settings screen. Apart from the title getter and the name field's
 * method name, it makes the same Coder.pom calls as UiEditProfile, so the two classes can be used
 * interchangeably for these widgets. Each method calls Coder.pom anew and keeps no state.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

/**
 * 个人资料页面更新资料
 */
public class UiMyProfile {
	public UiObject textViewProfile() {
		// This is the same text-only call UiProfile makes for its action-bar title.
		return Coder.pom.getTextViewByText("Profile");
	}

	public UiObject editTextCarterWong() {
		// The name field is found by the same description as UiEditProfile.editTextMyName.
		return Coder.pom.getEditTextByDescription("my_profile_setting_user_name_et");
	}
	
	public UiObject editTextEmail() {
		return Coder.pom.getEditTextByDescription("my_profile_setting_user_emial_et");
	}
	
	public UiObject imageViewAvatar() {
		return Coder.pom.getImageViewByDescription("my_profile_setting_user_head_iv");
	}
	
	public UiObject textViewGender() {
		return Coder.pom.getTextViewByDescription("my_profile_setting_user_gender_tv");
	}
	
	public UiObject textViewUserId() {
		return Coder.pom.getTextViewByDescription("my_profile_setting_user_id_tv");
	}
	
	public UiObject textViewPrivateInformation() {
		return Coder.pom.getTextViewByText("Private Information");
	}
	
	public UiObject relativeLayoutEmail() {
		return Coder.pom.getRelativeLayoutByDescription("my_profile_setting_user_email");
	}
	
	public UiObject relativeLayoutGender() {
		return Coder.pom.getRelativeLayoutByDescription("my_profile_setting_user_gender");
	}
	
	public UiObject relativeLayoutUserId() {
		return Coder.pom.getRelativeLayoutByDescription("my_profile_setting_user_id");
	}
	
	public UiObject textViewSave() {
		// "Save" is passed as both description and text.
		return Coder.pom.getTextViewByDescriptionAndText("Save", "Save");
	}
	
	public UiObject checkedTextViewTakePhoto() {
		return Coder.pom.getCheckedTextViewByText("Take Photo");
	}
	
	public UiObject checkedTextViewChoosePhoto() {
		return Coder.pom.getCheckedTextViewByText("Choose Photo");
	}
	
	public UiObject checkedTextViewCancel() {
		return Coder.pom.getCheckedTextViewByText("Cancel");
	}
	
	public UiObject checkedTextViewMale() {
		return Coder.pom.getCheckedTextViewByText("Male");
	}
	
	public UiObject checkedTextViewFemale() {
		return Coder.pom.getCheckedTextViewByText("Female");
	}
}
