/*
 * Locators for the first screen shown before sign-in, both buttons found by label.
 */
package com.meltavex.mid.qa.messageme.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiStart {
	
	public UiObject buttonCreateNewAccount(){
		return Coder.pom.getButtonByText("Create New Account");
	}
	
	/**
	 * Same label as UiLogin.buttonLogin; the screen currently showing decides which button
	 * matches.
	 */
	public UiObject buttonLogin(){
		return Coder.pom.getButtonByText("Log In");
	}

}
