/*
 * Supplies locators for the contact picker screen: the send button, the search field, the back
 * button, the group and Quad shortcuts, and the per-contact checkboxes. Most lookups go through
 * Coder.pom; only the checkbox lookup builds its own selector, so it can take a position.
 */
package com.meltavex.mid.qa.quad2.pom;

import android.widget.CheckBox;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiSelectContacts {
	
	public UiObject buttonSelectContactSend(){
		return Coder.pom.getButtonByDescription("select_contact_send_button");
	}
	
	/**
	 * Matches CheckBox views whose content description is select_contact_item_checkbox and picks
	 * one by zero-based postion. For example, 2 gives the third such checkbox in the current
	 * hierarchy, so off-screen rows are not counted.
	 */
	public UiObject checkBoxContact(int postion){
		return new UiObject(new UiSelector().className(CheckBox.class.getName()).description("select_contact_item_checkbox").instance(postion));
	}
	
	/**
	 * The first contact is position 0 of checkBoxContact.
	 */
	public UiObject checkBoxFirstContact(){
		return checkBoxContact(0);
	}
	public UiObject editTextSearch(){
		return Coder.pom.getEditTextByDescription("search_edittext");
	}
	public UiObject imageViewCommonTitleLeftBack(){
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}
	public UiObject textViewSelectAGroup(){
		return Coder.pom.getTextViewByText("Select a Group");
	}
	public UiObject textViewSelectAQuad(){
		return Coder.pom.getTextViewByText("Select a Quad");
	}
}
