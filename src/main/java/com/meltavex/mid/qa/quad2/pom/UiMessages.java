/*
 * Locators for the messages tab: the search box, a right title button, the first list, and entries
 * for add and invite actions. Chat sessions in the list are found either by position among
 * RelativeLayout children or by exact text. Both session lookups catch UiObjectNotFoundException,
 * print it and return null, so callers must check for null.
 */
package com.meltavex.mid.qa.quad2.pom;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiMessages {

	public UiMessages() {

	}

	public UiObject editTextSearch() {
		return Coder.pom.getEditTextByDescription("search_edittext");
	}

	public UiObject imageViewTitleRightButton() {
		return Coder.pom.getImageViewByDescription("common_title_right_button");
	}

	public UiScrollable listView() {
		return Coder.pom.getListViewByInstance(0);
	}

	/**
	 * instance(index) counts RelativeLayout matches under the list from 0, so index 1 is the
	 * second session row found.
	 */
	public UiObject relativeLayoutChatSession(int index) {
		try {
			return listView().getChild(new UiSelector().className(RelativeLayout.class.getName()).instance(index));
		} catch (UiObjectNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	public UiObject textViewAddContact() {
		return Coder.pom.getTextViewByText("Add contact");
	}

	public UiObject textViewAddQuad() {
		return Coder.pom.getTextViewByText("Add Quad");
	}

	/**
	 * UiSelector.text matches the full text exactly, so a partial session name finds nothing.
	 */
	public UiObject textViewChatSession(String text) {
		try {
			return listView().getChild(new UiSelector().className(TextView.class.getName()).text(text));
		} catch (UiObjectNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	public UiObject textViewInviteMoreFriends() {
		return Coder.pom.getTextViewByText("Invite More Friends");
	}

	public UiObject textViewNewChat() {
		return Coder.pom.getTextViewByText("New chat");
	}

}
