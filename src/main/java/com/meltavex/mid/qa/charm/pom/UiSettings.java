/*
 * Locators for the settings list rows, the log-out entry, and a dialog's message with its Logout
 * and Cancel buttons. Each method calls Coder.pom anew and the class holds no state.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiSettings {
	public UiObject relativeLayoutMyProfile() {
		return Coder.pom
				.getRelativeLayoutByDescription("fragment_setting_setting_my_profile");
	}

	public UiObject relativeLayoutMyAccount() {
		return Coder.pom
				.getRelativeLayoutByDescription("fragment_setting_setting_my_account");
	}

	public UiObject relativeLayoutNotification() {
		return Coder.pom
				.getRelativeLayoutByDescription("fragment_setting_setting_notification");
	}

	public UiObject relativeLayoutBlockedList() {
		return Coder.pom
				.getRelativeLayoutByDescription("fragment_setting_setting_blocked_list");
	}

	public UiObject relativeLayoutAboutSPM() {
		return Coder.pom
				.getRelativeLayoutByDescription("fragment_setting_setting_about");
	}

	public UiObject textViewLogout() {
		// The entry is matched by description together with the label "Log out", while
		// buttonLogoutInDialog uses the text "Logout" alone.
		return Coder.pom
				.getTextViewByDescriptionAndText(
						"fragment_setting_setting_logout", "Log out");
	}

	public UiObject textViewOnceyoulogoutyouwillbeunabletoreceivemessages() {
		return Coder
				.pom
				.getTextViewByText("Once you logout, you will be unable to receive messages");
	}

	public UiObject buttonLogoutInDialog() {
		return Coder.pom.getButtonByText("Logout");
	}

	public UiObject buttonCancelInDialog() {
		// This makes the same call as UiSiderBar.buttonCancelInUploadContactsDialog, so the two
		// getters cannot tell those dialogs apart.
		return Coder.pom.getButtonByText("Cancel");
	}
}
