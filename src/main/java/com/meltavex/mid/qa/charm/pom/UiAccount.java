/*
 * Locates the My Account screen's elements: the password row by content description, three
 * TextViews by their visible text, and the phone-number view by description.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiAccount {
	public UiObject relativeLayoutPassword() {
		return Coder.pom.getRelativeLayoutByDescription(
				"my_account_setting_change_passwd_btn");
	}

	public UiObject textViewMyAccountInActionBar() {
		return Coder.pom.getTextViewByText("My Account");
	}

	public UiObject textViewPassword() {
		return Coder.pom.getTextViewByText("Password");
	}

	public UiObject textViewPhone() {
		return Coder.pom.getTextViewByText("Phone");
	}
	
	/**
	 * Unlike textViewPhone, which matches the label text, this finds its view by description, so
	 * it matches whatever text the view currently shows.
	 */
	public UiObject textViewPhoneNumber() {
		return Coder.pom.getTextViewByDescription("my_account_setting_phone_num_tv");
	}


}
