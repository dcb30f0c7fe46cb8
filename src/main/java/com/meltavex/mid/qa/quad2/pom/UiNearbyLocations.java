/*
 * Locators for picking a nearby location: the search box, the first list, the first progress bar,
 * the title, and location entries. Entries are taken as TextView children of the list by instance,
 * and textViewFirstPoi is the same lookup at instance 0.
 */
package com.meltavex.mid.qa.quad2.pom;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiNearbyLocations {

	public UiNearbyLocations() {

	}

	public UiObject editTextSearch() {
		return Coder.pom.getEditTextByDescription("search_edittext");
	}

	/**
	 * Coder.pom.getListViewByInstance returns a UiScrollable elsewhere in these screens; here it
	 * is returned as a plain UiObject, so callers lose the scrolling methods.
	 */
	public UiObject listView() {
		return Coder.pom.getListViewByInstance(0);
	}

	public UiObject progressBar() {
		return new UiObject(new UiSelector().className(ProgressBar.class.getName()).instance(0));
	}

	public UiObject textViewFirstPoi() throws UiObjectNotFoundException {
		return textViewPoi(0);
	}

	public UiObject textViewNearbyLocations() {
		return Coder.pom.getTextViewByText("Nearby Locations");
	}

	/**
	 * instance(index) counts TextView matches under the list, so an entry whose row holds several
	 * TextViews takes up more than one index.
	 */
	public UiObject textViewPoi(int index) throws UiObjectNotFoundException {
		return listView().getChild(new UiSelector().className(TextView.class.getName()).instance(index));
	}

}
