/*
 * Handles for the country and region picker: its search box, matched by content description, and
 * the first list view on screen, returned as a scrollable list.
 */
package com.meltavex.mid.qa.quad.pom;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiCountryAndRegionActivity {
	/**
	 * 搜索输入框
	 * @return
	 */
	public UiObject editTextSearch() {
		return Coder.pom.getEditTextByDescription("search_edittext");
	}
	
	/**
	 * 国家或地区选择列表
	 * @return
	 */
	public UiScrollable listViewRegion() {
		return Coder.pom.getListViewByInstance(0);
	}
}
