/*
 * Locators for the login screen: the phone-number and password fields, the Login button, the
 * country row and its code text, and the progress icon and tips text found by tips_layout
 * descriptions. Every method makes its own Coder.pom call and the class holds no state, so it can
 * be called in any order.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiLogin {
	public UiObject textViewCountryCode() {
		return Coder.pom
				.getTextViewByDescription("login_login_country_tv");
	}

	public UiObject imageViewLoginIngInProgress() {
		return Coder.pom.getImageViewByDescription("tips_layout_progress_icon");
	}

	public UiObject textViewLoginIngInProgress() {
		return Coder.pom.getTextViewByDescription("tips_layout_tips");
	}

	public UiObject editTextPhonenumber() {
		return Coder.pom.getEditTextByDescription("login_login_et_number");
	}

	public UiObject editTextPassword() {
		return Coder.pom.getEditTextByDescription("login_login_et_password");
	}

	public UiObject buttonLogin() {
		return Coder.pom.getButtonByDescriptionAndText("login_login_btn", "Login");
	}

	public UiObject linearLayoutCountry() {
		return Coder.pom
				.getLinearLayoutByDescription("login_login_country_ll");
	}
	
	

}
