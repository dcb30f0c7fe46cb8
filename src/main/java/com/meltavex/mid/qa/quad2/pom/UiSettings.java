/*
 * Supplies locators for the settings screen, the logout confirmation and the toggles for
 * notifications, sound and vibration. Each method delegates to Coder.pom and keeps no state.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiSettings {
	
	/**
	 * The logout button is found by its content description, not by its text.
	 */
	public UiObject buttonLogout(){
		return Coder.pom.getButtonByDescription("logout");
	}
	public UiObject buttonNo(){
		return Coder.pom.getButtonByText("No");
	}
	public UiObject buttonYes(){
		return Coder.pom.getButtonByText("Yes");
	}
	/**
	 * The three toggles are told apart only by index 0, 1 and 2. The screen must list them as
	 * notifications, sound and vibration, and a checkbox added above them shifts every one of
	 * these locators.
	 */
	public UiObject checkBoxNotifications(){
		return Coder.pom.getCheckBoxByInstance(0);
	}
	public UiObject checkBoxSound(){
		return Coder.pom.getCheckBoxByInstance(1);
	}
	public UiObject checkBoxVibration(){
		return Coder.pom.getCheckBoxByInstance(2);
	}
	public UiObject imageViewTitleLeftButton(){
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}
	public UiScrollable scrollView(){
		return Coder.pom.getScrollViewByInstance(0);
	}
	public UiObject textViewAbout(){
		return Coder.pom.getTextViewByText("About");
	}
	public UiObject textViewAreYouSureToLogOut(){
		return Coder.pom.getTextViewByText("Are you sure you want to log out?");
	}
	public UiObject textViewChangePassword(){
		return Coder.pom.getTextViewByText("Change Password");
	}
	public UiObject textViewFacebook(){
		return Coder.pom.getTextViewByText("Facebook");
	}
	public UiObject textViewFeedback(){
		return Coder.pom.getTextViewByText("Feedback");
	}
	public UiObject textViewPhoneNumber(){
		return Coder.pom.getTextViewByText("Phone Number");
	}
	public UiObject textViewRateQuad(){
		return Coder.pom.getTextViewByText("Rate Quad");
	}

}
