/*
 * Locators for the edit-description screen: the input field found by its displayed prompt text,
 * the title bar's left and right image buttons, and the screen title.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiEditDescription {

	public UiEditDescription() {
	}

	public UiObject editText() {
		return Coder.pom.getEditTextByText("Please enter 15 – 300 characters as description.");
	}
	
	public UiObject imageViewCommonTitleLeft(){
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}

	public UiObject imageViewCommonTitleRight() {
		return Coder.pom.getImageViewByDescription("common_title_right_button");
	}

	public UiObject textViewEditDescription() {
		// The title text is passed exactly as spelled here, so any change to the string changes
		// which view matches.
		return Coder.pom.getTextViewByText("Edit Decsription");
	}

}
