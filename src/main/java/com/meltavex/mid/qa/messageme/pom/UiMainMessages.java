/*
 * Locators for the main messages screen, its tab labels and the address-book sync dialog, each
 * built on demand through Coder.pom.
 */
package com.meltavex.mid.qa.messageme.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiMainMessages {
	
	/**
	 * Matches any button labelled Cancel, not just the one in the sync dialog, so a test should
	 * confirm textViewTitleInPopWindowSyncAddressBook is showing before using it.
	 */
	public UiObject buttonCancelInPopWindowSyncAddressBook(){
		return Coder.pom.getButtonByText("Cancel");
	}
	
	/**
	 * Like the Cancel locator, this matches any OK button on screen.
	 */
	public UiObject buttonOKInPopWindowSyncAddressBook(){
		return Coder.pom.getButtonByText("OK");
	}
	
	public UiObject textViewCompose(){
		return Coder.pom.getTextViewByDescription("Compose");
	}
	
	public UiObject textViewContacts(){
		// Tab labels are upper case here, and matching depends on that exact case.
		return Coder.pom.getTextViewByText("CONTACTS");
	}
	
	public UiObject textViewMessages(){
		return Coder.pom.getTextViewByText("MESSAGES");
	}

	public UiObject textViewMyProfile(){
		return Coder.pom.getTextViewByText("MY PROFILE");
	}

	public UiObject textViewSearch(){
		return Coder.pom.getTextViewByDescription("Search");
	}
	
	public UiObject textViewTitleInPopWindowSyncAddressBook(){
		return Coder.pom.getTextViewByText("Sync Contacts with Address Book");
	}
	
}
