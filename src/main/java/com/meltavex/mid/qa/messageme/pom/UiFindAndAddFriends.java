/*
 * Locators for the find-and-add-friends screen: the search field, found by the text it shows, and
 * the invite entry.
 */
package com.meltavex.mid.qa.messageme.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiFindAndAddFriends {
	
	public UiObject editTextPhoneEmailorPin(){
		return Coder.pom.getEditTextByText("Phone, Email or Pin");
	}
	
	public UiObject textViewInviteYourFriends(){
		return Coder.pom.getTextViewByText("Invite Your Friends");
	}
	
}
