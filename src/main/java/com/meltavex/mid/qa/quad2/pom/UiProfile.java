/*
 * Supplies locators, by their visible labels, for the own-profile screen's menu entries and photo
 * options. Each method delegates to Coder.pom.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiProfile {
	
	/**
	 * The photo option labels match those in UiNewQuad; since lookup is by label alone, either
	 * class finds whichever such option is currently shown.
	 */
	public UiObject textViewChooseExisting(){
		return Coder.pom.getTextViewByText("Choose Existing");
	}
	public UiObject textViewEditProfile(){
		return Coder.pom.getTextViewByText("Edit profile");
	}
	public UiObject textViewSettings(){
		return Coder.pom.getTextViewByText("Settings");
	}
	public UiObject textViewShareThePin(){
		return Coder.pom.getTextViewByText("Share the Pin");
	}
	public UiObject textViewTakePhoto(){
		return Coder.pom.getTextViewByText("Take Photo");
	}
	public UiObject textViewViewOriginalPhoto(){
		return Coder.pom.getTextViewByText("View Original Photo");
	}
}
