/*
 * Handles for the settings screen: the logout button by description, the logout-confirm text and
 * its Yes and No buttons by visible text, and the first scroll view as a scrollable container.
 */
package com.meltavex.mid.qa.quad.pom;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiSettingsActivity {
	public UiObject buttonLogout() {
		return Coder.pom.getButtonByDescription("logout");
	}
	
	public UiObject textViewAreYouSureToLogOut() {
		return Coder.pom.getTextViewByText("Are you sure to log out?");
	}
	
	public UiObject buttonYes() {
		return Coder.pom.getButtonByText("Yes");
	}
	
	public UiObject buttonNo() {
		return Coder.pom.getButtonByText("No");
	}
	
	public UiScrollable scrollView() {
		return Coder.pom.getScrollViewByInstance(0);
	}
}
