/*
 * Locators for the main tab icons (profile, chat, contacts, camera and settings), all found by
 * description, and for the upload-contacts dialog with its message, OK and Cancel buttons.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

/**
 * 
 * 侧边栏
 * 
 */
public class UiSiderBar {
	public UiObject imageViewProfile() {
		return Coder.pom.getImageViewByDescription("main_profile_tab_btn");
	}

	public UiObject imageViewChat() {
		return Coder.pom.getImageViewByDescription("main_chat_list_tab_btn_icon");
	}

	@Deprecated
	public UiObject imageViewContant() {
		// This passes the same description as imageViewContact below, so both getters make
		// identical lookups.
		return Coder.pom.getImageViewByDescription("main_contact_tab_btn");
	}

	public UiObject imageViewContact() {
		return Coder.pom.getImageViewByDescription("main_contact_tab_btn");
	}
	
	public UiObject imageViewCamera() {
		return Coder.pom.getImageViewByDescription("main_camera_tab_btn");
	}
	
	public UiObject imageViewSetting() {
		return Coder.pom.getImageViewByDescription("main_setting_tab_btn");
	}
	
	//上传通讯录弹框
	public UiObject textViewInUploadContactsDialog() {
		// The message is matched by its full text, so any change to the wording stops this lookup
		// from matching.
		return Coder.pom.getTextViewByText("Do you want to see which of your address book contacts are on Charm? Your data will only be used for finding friends.");
	}
	
	public UiObject buttonOKInUploadContactsDialog() {
		return Coder.pom.getButtonByText("OK");
	}
	
	public UiObject buttonCancelInUploadContactsDialog() {
		return Coder.pom.getButtonByText("Cancel");
	}
}
