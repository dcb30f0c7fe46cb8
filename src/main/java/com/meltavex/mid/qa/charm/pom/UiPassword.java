/*
 * Locators for the password settings screen: the title, the Save action, and the current, new and
 * confirm password fields, each through a separate Coder.pom call.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

/**
 * 密码设置页面
 */
public class UiPassword {
	public UiObject textViewPasswordInActionBar() {
		return Coder.pom.getTextViewByText("Password");
	}
	
	public UiObject textViewSave() {
		// "Save" is passed as both description and text, as in UiEditProfile and UiUserId.
		return Coder.pom.getTextViewByDescriptionAndText("Save", "Save");
	}
	
	public UiObject editTextCurrentPassword() {
		return Coder.pom.getEditTextByDescription("new_passwd_setting_curr_passwd_et");
	}
	
	public UiObject editTextSetLoginPassword() {
		return Coder.pom.getEditTextByDescription("new_passwd_setting_new_passwd_et");
	}
	
	public UiObject editTextConfirmLoginPassword() {
		return Coder.pom.getEditTextByDescription("new_passwd_setting_confrim_new_passwd_et");
	}
}
