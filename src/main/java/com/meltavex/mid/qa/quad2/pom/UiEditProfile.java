/*
 * Locators for the edit-profile screen: the back image button and one text row per field (photo,
 * name, gender, birthday, region, university, status) plus Save. Each row is matched by its
 * visible label, so renaming a label on screen breaks the matching lookup.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiEditProfile {
	
	public UiEditProfile() {
		
	}
	
	public UiObject imageViewTitleLeftButton(){
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}

	public UiObject textViewBirthday() {
		return Coder.pom.getTextViewByText("Birthday");
	}

	public UiObject textViewGender() {
		return Coder.pom.getTextViewByText("Gender");
	}

	public UiObject textViewName() {
		return Coder.pom.getTextViewByText("Name");
	}

	public UiObject textViewPhoto() {
		return Coder.pom.getTextViewByText("Photo");
	}

	public UiObject textViewRegion() {
		return Coder.pom.getTextViewByText("Region");
	}

	public UiObject textViewSave() {
		return Coder.pom.getTextViewByText("Save");
	}

	public UiObject textViewStatus() {
		return Coder.pom.getTextViewByText("Status");
	}

	public UiObject textViewUniversity() {
		return Coder.pom.getTextViewByText("University");
	}

}
