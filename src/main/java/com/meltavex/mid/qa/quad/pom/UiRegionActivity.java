/*
 * Gives the region picker's list as the first list view on screen, wrapped as a scrollable list.
 */
package com.meltavex.mid.qa.quad.pom;

import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiRegionActivity {
	/**
	 * 地区选择列表
	 * @return
	 */
	public UiScrollable listViewRegion() {
		return Coder.pom.getListViewByInstance(0);
	}
}
