/*
 * Locators for the edit-name screen: an input field found by its "Enter 2 – 64 Characters" text,
 * the shared left and right title buttons, and the "Edit Name" title.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiEditName {

	public UiEditName() {

	}
	

	public UiObject editText() {
		return Coder.pom.getEditTextByText("Enter 2 – 64 Characters");
	}
	
	public UiObject imageViewCommonTitleLeft(){
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}

	public UiObject imageViewCommonTitleRight() {
		return Coder.pom.getImageViewByDescription("common_title_right_button");
	}

	public UiObject textViewEditName() {
		return Coder.pom.getTextViewByText("Edit Name");
	}

}
