/*
 * Locates the country-code picker's search field, navigation, list, China row and title; the
 * CharmLfm login flow scrolls this list until China exists.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiCountryList {
	public UiObject editTextSearchQuery(){
		return Coder.pom.getEditTextByDescription("Search query");
	}
	
	public UiObject frameLayoutNavigateUp(){
		return Coder.pom.getFrameLayoutByDescription("Navigate up");
	}
	
	public UiScrollable listView() {
		return Coder.pom
				.getListViewByDescription("countrycode_countrycode_lv");
	}
	
	/**
	 * Needs both the country-name description and the exact text China, so only that row matches.
	 */
	public UiObject textViewCountryChina(){
		return Coder.pom.getTextViewByDescriptionAndText(
				"countrycode_item_countrycode_tv_country", "China");
	}
	
	public UiObject textViewSearch(){
		return Coder.pom.getTextViewByDescription("Search");
	}
	
	public UiObject textViewSelectCountry(){
		return Coder.pom.getTextViewByText("Select Country");
	}

}
