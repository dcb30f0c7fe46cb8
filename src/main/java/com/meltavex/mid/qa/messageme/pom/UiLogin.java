/*
 * Locators for the login screen, built on demand. Most come from Coder.pom, and the progress bar
 * comes from a direct UiSelector.
 */
package com.meltavex.mid.qa.messageme.pom;

import android.widget.ProgressBar;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiLogin {
	
	public UiObject buttonLogin(){
		return Coder.pom.getButtonByText("Log In");
	}
	
	public UiObject editTextPassword(){
		// Found by position: the second EditText in layout order, index 1, so this holds only
		// while the user field comes first.
		return Coder.pom.getEditTextByInstance(1);
	}
	
	public UiObject editTextUser(){
		return Coder.pom.getEditTextByInstance(0);
	}
	
	public UiObject progressBar(){
		// Matches the first android.widget.ProgressBar in layout order by class name alone, so any
		// spinner on screen at that moment matches.
		return new UiObject(new UiSelector().className(ProgressBar.class.getName()).instance(0));
	}
	
	public UiObject textViewAuthenticating(){
		return Coder.pom.getTextViewByText("Authenticating");
	}
	
	public UiObject textViewForgotPassword(){
		return Coder.pom.getTextViewByText("Forgot your password?");
	}

}
