/*
 * Locates the contact list screen. Name rows share one description and are told apart by text or
 * instance, and header items are found by description or text.
 */
package com.meltavex.mid.qa.charm.pom;

import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiContact {

	public UiScrollable listView() {
		return Coder.pom
				.getListViewByDescription("fragment_chat_list_fragment_lv_contact");
	}

	public UiObject textViewFindFriends() {
		return Coder.pom.getTextViewByDescription("find friends");
	}

	/**
	 * Counts the name rows the list holds now, then checks each screen-wide instance in order. It
	 * returns the first one that exists and whose text is not Charm Team, or null when none does,
	 * for example when only Charm Team is shown.
	 */
	public UiObject textViewFirstFriendWhoIsNotCharmTeam()
			throws UiObjectNotFoundException {
		UiSelector uiSelector = new UiSelector()
				.className(TextView.class.getName()).description(
						"contact_item_contact_tv_name");
		int count = listView().getChildCount(uiSelector);
		for (int i = 0; i < count; i++) {
			UiObject uiObject = new UiObject(new UiSelector().className(
					TextView.class.getName()).description(
					"contact_item_contact_tv_name").instance(i));
			if (uiObject.exists()
					&& !uiObject.getText().equals("Charm Team")) {
				return uiObject;
			}
		}
		return null;
	}

	/**
	 * Matches a name row by exact text with no instance set, so the first such row on screen is
	 * used; CharmLfm scrolls to it first.
	 */
	public UiObject textViewFriend(String username) {
		return new UiObject(new UiSelector().className(
				TextView.class.getName()).description("contact_item_contact_tv_name")
				.text(username));
	}

	public UiObject textViewInviteFriends() {
		return Coder.pom.getTextViewByDescriptionAndText(
				"contact_headerview_contact_headerview_tv",
				"Invite Friends");
	}

	public UiObject textViewSearch() {
		return Coder.pom.getTextViewByDescription("Search");
	}

}
