/*
 * Locators for the main screen: the five tab labels, the Yes and No dialog buttons, and the titles
 * and body texts of two prompts, one to connect with Facebook and one to sync the address book.
 * Every lookup goes through Coder.pom by visible text.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiMain {
	
	public UiMain() {
		
	}
	
	/**
	 * Yes and No are matched by label alone, so they resolve to whichever prompt is currently
	 * showing.
	 */
	public UiObject buttonNo() {
		return Coder.pom.getButtonByText("No");
	}

	public UiObject buttonYes() {
		return Coder.pom.getButtonByText("Yes");
	}

	public UiObject textViewConnectWithFacebook() {
		return Coder.pom.getTextViewByText("Connect with Facebook");
	}

	public UiObject textViewConnectWithFacebookDetail() {
		return Coder.pom.getTextViewByText("Do you want to find out which Facebook friends are using Quad? Your Facebook data will be encrypted.");
	}

	public UiObject textViewContacts() {
		return Coder.pom.getTextViewByText("Contacts");
	}

	public UiObject textViewMessages() {
		return Coder.pom.getTextViewByText("Messages");
	}

	public UiObject textViewNearby() {
		return Coder.pom.getTextViewByText("Nearby");
	}

	public UiObject textViewProfile() {
		return Coder.pom.getTextViewByText("Profile");
	}

	public UiObject textViewQuads() {
		return Coder.pom.getTextViewByText("Quads");
	}

	public UiObject textViewSyncContactsWithAddressBook() {
		return Coder.pom.getTextViewByText("Sync Contacts with Address Book");
	}

	public UiObject textViewWouldyouliketofindfriendsbysyncingyourdevicesaddressbookwithQuad() {
		return Coder.pom.getTextViewByText("Would you like to find friends by syncing your device's address book with Quad?");
	}
	
}
