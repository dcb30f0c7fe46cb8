/*
 * Locators for the login screen: a Facebook connect button and a "Log In" text matched by label,
 * and login and signup buttons matched by description.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiLogin {
	
	public UiLogin() {
		
	}
	
	public UiObject buttonConnectWithFacebook() {
		return Coder.pom.getButtonByText("Connect with Facebook");
	}
	
	/**
	 * Marked deprecated, so callers get a compiler warning; its description lookup stays
	 * unchanged.
	 */
	@Deprecated
	public UiObject buttonLogin(){
		return Coder.pom.getButtonByDescription("login_button_cd");
	}
	
	public UiObject buttonSingup(){
		return Coder.pom.getButtonByDescription("login_signup_button");
	}

	public UiObject textViewLogIn() {
		return Coder.pom.getTextViewByText("Log In");
	}

}
