/*
 * Uses the same locators as UiAboutCharm, naming the title method textViewAbout. Rows are matched
 * as RelativeLayouts by content description, and the title as a TextView whose text is About. Each
 * call returns a new UiObject resolved when used.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiAboutSpm {
	public UiObject relativeLayoutPrivacyPolicy() {
		return Coder.pom.getRelativeLayoutByDescription(
				"setting_privacy");
	}

	public UiObject relativeLayoutRateUs() {
		return Coder.pom
				.getRelativeLayoutByDescription("setting_rate");
	}

	public UiObject relativeLayoutTermsOfService() {
		return Coder.pom.getRelativeLayoutByDescription(
				"setting_term");
	}

	public UiObject relativeLayoutVersion() {
		return Coder.pom
				.getRelativeLayoutByDescription("setting_version");
	}

	public UiObject textViewAbout() {
		return Coder.pom.getTextViewByText("About");
	}

}
