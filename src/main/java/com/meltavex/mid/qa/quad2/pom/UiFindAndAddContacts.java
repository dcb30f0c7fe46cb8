/*
 * Locators for the find-and-add-contacts menu: the back button, the screen title, and the rows for
 * address book contacts, Facebook contacts, finding contacts and finding quads. Every row is
 * matched by its visible text.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiFindAndAddContacts {
	
	public UiFindAndAddContacts() {
		
	}
	
	public UiObject imageViewCommonTitleLeftButton() {
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}

	public UiObject textViewAddressbookContacts() {
		return Coder.pom.getTextViewByText("Address book Contacts");
	}

	public UiObject textViewFacebookContacts() {
		return Coder.pom.getTextViewByText("Facebook Contacts");
	}

	/**
	 * Uses the same text as UiContacts.textViewFindAddContacts, so it matches on either screen
	 * wherever that label shows.
	 */
	public UiObject textViewFindAndAddContacts() {
		return Coder.pom.getTextViewByText("Find & Add Contacts");
	}

	public UiObject textViewFindContacts() {
		return Coder.pom.getTextViewByText("Find Contacts");
	}

	public UiObject textViewFindQuads() {
		return Coder.pom.getTextViewByText("Find Quads");
	}

}
