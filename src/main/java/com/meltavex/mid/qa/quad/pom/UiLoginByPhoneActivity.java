/*
 * Handles for the phone-login screen, each matched by content description: the login button, the
 * password and phone boxes, the region label and the title bar's left image.
 */
package com.meltavex.mid.qa.quad.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiLoginByPhoneActivity {
	public UiObject buttonLogin() {
		return Coder.pom.getButtonByDescription("loginbyphone_button");
	}
	
	public UiObject editTextPassword() {
		return Coder.pom.getEditTextByDescription("loginbyphone_password_edittext");
	}
	
	public UiObject editTextUser() {
		return Coder.pom.getEditTextByDescription("loginbyphone_phone_edittext");
	}
	
	public UiObject textViewPhoneRegion() {
		return Coder.pom.getTextViewByDescription("loginbyphone_region");
	}
	
	public UiObject imageViewTitleLeft() {
		// Uses the same description as the left title image on the main and other-profile screens,
		// so it matches whichever of those is showing.
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}
}
