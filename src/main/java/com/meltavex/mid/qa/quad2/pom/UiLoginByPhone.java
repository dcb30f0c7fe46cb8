/*
 * Locators for the phone login form: the phone and password fields, the login button and the
 * region selector found by description, the back button, and the forgot-password text.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiLoginByPhone {
	
	public UiLoginByPhone() {
		
	}
	
	public UiObject buttonLogin(){
		return Coder.pom.getButtonByDescription("loginbyphone_button");
	}
	
	public UiObject editTextPassword(){
		return Coder.pom.getEditTextByDescription("loginbyphone_password_edittext");
	}
	
	public UiObject editTextUser() {
		return Coder.pom.getEditTextByDescription("loginbyphone_phone_edittext");
	}
	
	public UiObject imageViewTitleLeft(){
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}
	
	public UiObject textViewForgotPassword() {
		return Coder.pom.getTextViewByText("Forgot Password");
		
	}
	
	/**
	 * Unlike the other text lookups here, this one matches the TextView by description, not by its
	 * displayed text.
	 */
	public UiObject textViewPhoneRegion() {
		return Coder.pom.getTextViewByDescription("loginbyphone_region");
	}

}
