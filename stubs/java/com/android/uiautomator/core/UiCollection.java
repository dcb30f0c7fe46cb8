/*
 * STAND-IN for uiautomator's UiCollection: counting matches in the collection node's subtree.
 */
package com.android.uiautomator.core;

public class UiCollection extends UiObject {
	public UiCollection(UiSelector selector) {
		super(selector);
	}

	/** Matches of childPattern below the collection; 0 when no screen shows the collection. */
	public int getChildCount(UiSelector childPattern) {
		Device.Node n = device().lookup(getSelector());
		return n == null ? 0 : Device.count(n, childPattern);
	}
}
