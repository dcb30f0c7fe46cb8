/*
 * Locators for the profile screen's edit action, found by description, and its menu entries, found
 * by visible text.
 */
package com.meltavex.mid.qa.messageme.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiMyProfile {
	
	public UiObject textViewEditProfile(){
		return Coder.pom.getTextViewByDescription("Edit");
	}
	
	public UiObject textViewFindAndAddFriendss(){
		return Coder.pom.getTextViewByText("Find and Add Friends");
	}
	
	public UiObject textViewSettings(){
		return Coder.pom.getTextViewByText("Settings");
	}
	
}
