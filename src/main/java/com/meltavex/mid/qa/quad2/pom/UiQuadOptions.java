/*
 * Supplies locators for the Quad options screen and its disband confirmation dialog. The Yes and
 * No buttons are matched by label only.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiQuadOptions {
	
	public UiObject buttonNo(){
		return Coder.pom.getButtonByText("No");
	}
	public UiObject buttonYes(){
		return Coder.pom.getButtonByText("Yes");
	}
	/**
	 * Matches the whole confirmation sentence exactly, so any change to the dialog wording makes
	 * this locator miss.
	 */
	public UiObject textViewAreYouSure(){
		return Coder.pom.getTextViewByText("Are you sure you want to disband this Quad?");
	}
	public UiObject textViewDisband(){
		return Coder.pom.getTextViewByText("Disband");
	}
	public UiObject textViewQuadOptions(){
		return Coder.pom.getTextViewByText("Quad Options");
	}
}
