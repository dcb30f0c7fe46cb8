/*
 * Handles for the login screen: the sign-up and login buttons are matched by content description,
 * and the Facebook button by its exact visible text, so any change to that wording stops it
 * matching.
 */
package com.meltavex.mid.qa.quad.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiLoginActivity {
	/**
	 * 注册按钮
	 * @return
	 */
	public UiObject buttonSingup() {
		return Coder.pom.getButtonByDescription("login_signup_button");
	}
	
	/**
	 * 登录按钮
	 * @return
	 */
	public UiObject buttonLogin() {
		return Coder.pom.getButtonByDescription("login_button_cd");
	}
	
	/**
	 * 使用Facebook登录按钮
	 * @return
	 */
	public UiObject buttonConnectWithFacebook() {
		return Coder.pom.getButtonByText("Connect with Facebook");
	}
}
