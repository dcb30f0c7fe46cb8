/*
 * Locates the quick-chat contact picker's search, navigation, list, title and slide view. The list
 * uses the same description as UiContact.listView.
 */
package com.meltavex.mid.qa.charm.pom;

import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiContactQuickChat {
	public UiObject editTextSearchQuery() {
		return Coder.pom.getEditTextByDescription("Search query");
	}

	public UiObject frameLayoutNavigateUp() {
		return Coder.pom.getFrameLayoutByDescription("Navigate up");
	}

	public UiScrollable listView() {
		return Coder.pom
				.getListViewByDescription("fragment_chat_list_fragment_lv_contact");
	}

	/**
	 * The title is a TextView with the text Charm, taking instance 0 for the first match.
	 */
	public UiObject textViewCharmInActionBar() {
		return new UiObject(new UiSelector().className(TextView.class.getName()).text(
				"Charm").instance(0));
	}

	public UiObject textViewSearch() {
		return Coder.pom.getTextViewByDescription("Search");
	}

	public UiObject viewSlide() {
		return Coder.pom.getViewByDescription("fragment_contact_slideiew");
	}

}
