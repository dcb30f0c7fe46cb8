/*
 * Locators for the add-members step: the send button, one check box per contact chosen by
 * position, the screen title, the congratulations banner and the Skip link. All of them go through
 * Coder.pom except the check boxes, which are built directly from a UiSelector.
 */
package com.meltavex.mid.qa.quad2.pom;

import android.widget.CheckBox;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiAddMembers {
	
	public UiAddMembers() {
		
	}
	
	public UiObject buttonAdd() {
		return Coder.pom.getButtonByDescription("select_contact_send_button");
	}

	/**
	 * Matches a CheckBox carrying this description, and instance(index) picks the index-th match
	 * counting from 0 across the screen, so index 2 is the third contact's box. UiObject only
	 * resolves the selector when it is acted on, so a missing box fails at click time, not here.
	 */
	public UiObject checkBoxContact(int index) {
		return new UiObject(new UiSelector().className(CheckBox.class.getName())
				.description("select_contact_item_checkbox").instance(index));
	}

	public UiObject textViewAddMembers() {
		return Coder.pom.getTextViewByText("Add Members");
	}

	public UiObject textViewCongratulations() {
		return Coder.pom
				.getTextViewByText("Congratulations！You just created a Quad，add members to this Quad right now.");
	}

	public UiObject textViewSkip() {
		return Coder.pom.getTextViewByText("Skip");
	}
}
