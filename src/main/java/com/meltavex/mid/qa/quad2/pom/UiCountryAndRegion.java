/*
 * Locators for the region picker: its search box, found by the shared search_edittext description,
 * and the first list on the screen, which holds the regions.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiCountryAndRegion {
	
	public UiCountryAndRegion() {
		
	}
	
	public UiObject editTextSearch() {
		return Coder.pom.getEditTextByDescription("search_edittext");
	}

	public UiScrollable listViewRegion() {
		return Coder.pom.getListViewByInstance(0);
	}
	

}
