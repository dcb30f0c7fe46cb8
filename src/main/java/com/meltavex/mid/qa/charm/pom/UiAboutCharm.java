/*
 * Locates the About settings screen's elements. Four rows are matched as RelativeLayouts by
 * content description, and the action-bar title is matched by its text. Each call returns a fresh
 * UiObject that uiautomator resolves against the screen only when it is used.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiAboutCharm {
	public UiObject relativeLayoutPrivacyPolicy() {
		return Coder.pom
				.getRelativeLayoutByDescription("setting_privacy");
	}

	public UiObject relativeLayoutRateUs() {
		return Coder.pom
				.getRelativeLayoutByDescription("setting_rate");
	}

	public UiObject relativeLayoutTermsOfService() {
		return Coder.pom
				.getRelativeLayoutByDescription("setting_term");
	}

	public UiObject relativeLayoutVersion() {
		return Coder.pom
				.getRelativeLayoutByDescription("setting_version");
	}

	public UiObject textViewAboutInActionBar() {
		return Coder.pom.getTextViewByText("About");
	}

}
