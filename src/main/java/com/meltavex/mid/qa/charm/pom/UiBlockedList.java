/*
 * Locates the Blocked List screen's search field, up navigation, title, search action and slide
 * view, mostly by content description.
 */
package com.meltavex.mid.qa.charm.pom;

import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiBlockedList {
	public UiObject editTextSearchQuery() {
		return Coder.pom.getEditTextByDescription("Search query");
	}

	public UiObject frameLayoutNavigateUp() {
		return Coder.pom.getFrameLayoutByDescription("Navigate up");
	}

	/**
	 * Built directly with UiSelector: class TextView, text "Blocked List", and instance 0 for the
	 * first match on screen.
	 */
	public UiObject textViewBlockedListInActionBar() {
		return new UiObject(new UiSelector().className(TextView.class.getName()).text(
				"Blocked List").instance(0));
	}

	public UiObject textViewSearch() {
		return Coder.pom.getTextViewByDescription("Search");
	}
	
	public UiObject viewSlide(){
		return Coder.pom.getViewByDescription("block_slideview");
	}

}
