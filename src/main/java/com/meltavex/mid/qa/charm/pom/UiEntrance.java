/*
 * Locates the welcome screen's Create New Account and Login buttons, each matched by description
 * together with its visible label.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiEntrance {
	public UiObject buttonCreateNewAccount() {
		return Coder.pom.getButtonByDescriptionAndText("welcome_welcome_bg_register",	"Create New Account");
	}

	public UiObject buttonLogin() {
		return Coder.pom.getButtonByDescriptionAndText("welcome_welcome_btn_lgoin", "Login");
	}
}
