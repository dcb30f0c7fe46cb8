/*
 * Locators for the group-name step of creating a group chat: the name field and prompt are found
 * by text, and the navigation and add-contacts actions by description.
 */
package com.meltavex.mid.qa.messageme.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiNewGroupChatGroupName {
	
	public UiObject editTextEntergroupname(){
		return Coder.pom.getEditTextByText("Enter group name");
	}
	
	public UiObject frameLayoutNavigateHome(){
		return Coder.pom.getFrameLayoutByDescription("Navigate home");
	}
	
	public UiObject textViewAddContacts(){
		// Uses the same description as UiContacts.textViewAddContacts; the screen on display
		// decides which element is returned.
		return Coder.pom.getTextViewByDescription("Add Contacts");
	}
	
	public UiObject textViewWhatisthisgroupcalled(){
		return Coder.pom.getTextViewByText("What is this group called?");
	}
	
}
