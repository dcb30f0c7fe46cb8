/*
 * Locators for the new-chat screen: the title, the search controls, up navigation, a slide view
 * and the contact list.
 */
package com.meltavex.mid.qa.charm.pom;

import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

/**
 * 新聊天页面
 */
public class UiNewChat {

	public UiObject textViewNewChatInActionBar() {
		// Builds the selector directly: class TextView, exact text "New Chat", and instance(0) to
		// take the first match in the view hierarchy.
		return new UiObject(new UiSelector().className(TextView.class.getName()).text("New Chat").instance(0));
	}

	public UiObject textViewSearch() {
		return Coder.pom.getTextViewByDescription("Search");
	}

	// get element by description
	public UiObject frameLayoutNavigateUp() {
		return Coder.pom.getFrameLayoutByDescription("Navigate up");
	}

	public UiObject editTextSearchQuery() {
		return Coder.pom.getEditTextByDescription("Search query");
	}

	public UiObject viewSlide() {
		return Coder.pom.getViewByDescription("fragment_contact_slideiew");
	}

	public UiScrollable listView() {
		// This is returned as UiScrollable so callers can scroll the contact list to reach rows
		// not yet on screen.
		return Coder.pom.getListViewByDescription("fragment_chat_list_fragment_lv_contact");
	}
}
