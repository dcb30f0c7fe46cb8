/*
 * Locators for the find-contacts screen: a search button and field taken as the first of their
 * kind by instance, the back button, the prompt text and the title.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiFindContacts {
	
	public UiFindContacts() {
		
	}
	
	public UiObject buttonSearch() {
		return Coder.pom.getButtonByInstance(0);
	}

	public UiObject editTextSearch() {
		return Coder.pom.getEditTextByInstance(0);
	}

	public UiObject imageViewCommonTitleLeftButton() {
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}

	/**
	 * The apostrophe in this string is a typographic one, and the lookup uses it as written.
	 */
	public UiObject textViewEntercontactsPinorname() {
		return Coder.pom.getTextViewByText("Enter contact’s Pin or name.");
	}

	public UiObject textViewFindContacts() {
		return Coder.pom.getTextViewByText("Find Contacts");
	}

}
