/*
 * Locators for the settings screen and its logout confirmation, each built on demand through
 * Coder.pom. Buttons are found by label, the two checkboxes by position, and the page by its
 * scroll container.
 */
package com.meltavex.mid.qa.messageme.pom;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiSettings {
	
	public UiObject buttonAboutMessageMe(){
		return Coder.pom.getButtonByText("About MessageMe");
	}
	
	public UiObject buttonEditMyProfile(){
		return Coder.pom.getButtonByText("Edit My Profile");
	}
	
	public UiObject buttonGetHelp(){
		return Coder.pom.getButtonByText("Get Help");
	}
	
	public UiObject buttonLogout(){
		return Coder.pom.getButtonByText("Log Out");
	}

	public UiObject checkboxPlaySoundOnAlert(){
		// Found by position: the first checkbox in layout order, index 0. Reordering the settings
		// would swap it with checkboxVibrateOnAlert, index 1.
		return Coder.pom.getCheckBoxByInstance(0);
	}
	
	public UiObject checkboxVibrateOnAlert(){
		return Coder.pom.getCheckBoxByInstance(1);
	}
	
	/**
	 * Returned as a UiScrollable, so a test can scroll entries below the fold into view before
	 * acting on them.
	 */
	public UiScrollable scrollView(){
		return Coder.pom.getScrollViewByInstance(0);
	}
	
	public UiObject textViewLogOutofMessageMe(){
		return Coder.pom.getTextViewByText("Log Out of MessageMe");
	}
	
	/**
	 * Matches any button labelled Yes, so it is reliable only once the logout confirmation is
	 * showing.
	 */
	public UiObject buttonYesInPopWindowLogout(){
		return Coder.pom.getButtonByText("Yes");
	}
	
}
