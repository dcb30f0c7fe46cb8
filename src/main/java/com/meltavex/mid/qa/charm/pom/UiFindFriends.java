/*
 * Locates the find-friends search field and its Find button by description, and the action-bar
 * title by its text, each through a separate Coder.pom call.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiFindFriends {
	public UiObject editTextEnterIdOrPhoneNumber() {
		return Coder.pom.getEditTextByDescription("find_findfriend_et");
	}

	public UiObject buttonFind() {
		return Coder.pom.getButtonByDescription("find_findfriend_bt");
	}

	public UiObject textViewFindFriendsInActionBar() {
		return Coder.pom.getTextViewByText("Find Friends");
	}
}
