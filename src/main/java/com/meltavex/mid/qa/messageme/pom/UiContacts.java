/*
 * Locators for the contacts screen's toolbar actions and entries, each built on demand through
 * Coder.pom. Two are found by content description and two by visible text.
 */
package com.meltavex.mid.qa.messageme.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiContacts {
	
	public UiObject textViewAddContacts(){
		return Coder.pom.getTextViewByDescription("Add Contacts");
	}
	
	public UiObject textViewInviteFriends(){
		return Coder.pom.getTextViewByText("Invite Friends");
	}
	
	public UiObject textViewNewGroupChat(){
		return Coder.pom.getTextViewByText("New Group Chat");
	}
	
	/**
	 * Same description as UiMainMessages.textViewSearch; whichever screen is showing decides which
	 * element matches.
	 */
	public UiObject textViewSearch(){
		return Coder.pom.getTextViewByDescription("Search");
	}
	
}
