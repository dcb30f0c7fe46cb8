/*
 * Locators for the edit-profile screen: the name and email fields, the avatar, the gender and
 * user-id rows, the Save action, and the photo-source and gender choices. Each method calls
 * Coder.pom anew and holds no state. The profile-field descriptions are the same ones UiMyProfile
 * passes, so both classes look up the same widgets.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

/**
 * 编辑资料页面
 */
public class UiEditProfile {
	public UiObject textViewEditProfileInActionBar() {
		return Coder.pom.getTextViewByText("Edit Profile");
	}

	public UiObject editTextMyName() {
		return Coder.pom.getEditTextByDescription("my_profile_setting_user_name_et");
	}
	
	public UiObject editTextEmail() {
		return Coder.pom.getEditTextByDescription("my_profile_setting_user_emial_et");
	}
	
	public UiObject imageViewAvatar() {
		return Coder.pom.getImageViewByDescription("my_profile_setting_user_head_iv");
	}
	
	@Deprecated
	public UiObject textViewProfile() {
		// This is the same text-only "Profile" lookup that UiProfile.textViewProfileInActionBar
		// makes, not the "Edit Profile" title above.
		return Coder.pom.getTextViewByText("Profile");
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
		// "Save" goes in as both description and text, the same pair UiMyProfile, UiPassword and
		// UiUserId pass.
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
		// Male and Female, like the photo options above, are looked up by visible text only, which
		// ties them to these exact English labels.
		return Coder.pom.getCheckedTextViewByText("Male");
	}
	
	public UiObject checkedTextViewFemale() {
		return Coder.pom.getCheckedTextViewByText("Female");
	}
}
