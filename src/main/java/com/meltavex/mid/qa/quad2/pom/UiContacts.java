/*
 * Locators for the contacts tab: a search button and fields found by position or description, the
 * first list, and text rows for actions and profile headers. The header lookup takes the contact's
 * Pin as its text, so a test can open a known contact's profile.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiContacts {
	
	public UiContacts() {
		
	}
	
	/**
	 * The first button on the screen by instance, so it depends on the search button being the
	 * only or leading button.
	 */
	public UiObject buttonSearch(){
		return Coder.pom.getButtonByInstance(0);
	}

	public UiObject editTextPin() {
		return Coder.pom.getEditTextByInstance(0);
	}

	public UiObject editTextSearch() {
		return Coder.pom.getEditTextByDescription("search_edittext");
	}

	public UiObject imageViewSearch() {
		return Coder.pom.getImageViewByDescription("common_title_right_button");
	}

	public UiScrollable listView() {
		return Coder.pom.getListViewByInstance(0);
	}
	
	public UiObject textViewDeleteContact() {
		return Coder.pom.getTextViewByText("Delete Contact");
	}

	public UiObject textViewFindAddContacts() {
		return Coder.pom.getTextViewByText("Find & Add Contacts");
	}

	/**
	 * The Pin string is passed through as the text to match, so the lookup finds whichever
	 * TextView shows exactly that Pin.
	 */
	public UiObject textViewProfileHeader(String contactPin) {
		return Coder.pom.getTextViewByText(contactPin);
	}

	/**
	 * The string carries a trailing space that is passed through unchanged.
	 */
	public UiObject textViewQuadProfile() {
		return Coder.pom.getTextViewByText("Test quad ");
	}

}
