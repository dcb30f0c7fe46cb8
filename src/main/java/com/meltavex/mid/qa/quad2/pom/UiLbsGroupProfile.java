/*
 * Locators for a group's profile screen: a settings image button found by the shared
 * right-title-button description, the first scroll view, and a "Settings" text row.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiLbsGroupProfile {

	public UiLbsGroupProfile() {

	}

	public UiObject imageViewSettings() {
		return Coder.pom.getImageViewByDescription("common_title_right_button");
	}

	public UiScrollable scrollView() {
		return Coder.pom.getScrollViewByInstance(0);
	}

	public UiObject textViewSettings() {
		return Coder.pom.getTextViewByText("Settings");
	}
	
}
