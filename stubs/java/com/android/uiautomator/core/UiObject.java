/*
 * STAND-IN for uiautomator's UiObject: the members this project calls, acting on the recorded
 * screens of the device folder. exists() looks at the current screen only; the other lookups
 * move the device forward to the first screen that shows the node, or fail at once.
 */
package com.android.uiautomator.core;

import android.graphics.Rect;

public class UiObject {
	private final UiSelector mSelector;

	public UiObject(UiSelector selector) {
		mSelector = selector;
	}

	public final UiSelector getSelector() {
		return mSelector;
	}

	static Device device() {
		return Device.get();
	}

	/** The node on the current screen or a later one; the device moves there. */
	Device.Node node() throws UiObjectNotFoundException {
		Device.Node n = device().lookup(mSelector);
		if (n == null) {
			throw new UiObjectNotFoundException(mSelector.toString());
		}
		return n;
	}

	private boolean act(String action) throws UiObjectNotFoundException {
		Device.Node n = node();
		device().press(n);
		device().log("UiObject", action + " " + mSelector + " \"" + n.get("text") + "\"");
		return true;
	}

	public boolean exists() {
		Device d = device();
		return d.size() > 0 && d.find(d.position(), mSelector) != null;
	}

	public boolean waitForExists(long timeout) {
		return device().lookup(mSelector) != null;
	}

	/** True when the current screen, or the first later one without the node, lacks it. */
	public boolean waitUntilGone(long timeout) {
		Device d = device();
		return d.size() == 0 || d.moveToFirst(i -> d.find(i, mSelector) == null);
	}

	public boolean click() throws UiObjectNotFoundException {
		return act("click");
	}

	public boolean clickAndWaitForNewWindow() throws UiObjectNotFoundException {
		return act("clickAndWaitForNewWindow");
	}

	public boolean longClick() throws UiObjectNotFoundException {
		return act("longClick");
	}

	public boolean swipeRight(int steps) throws UiObjectNotFoundException {
		node();
		device().log("UiObject", "swipeRight " + steps + " steps " + mSelector);
		return true;
	}

	public String getText() throws UiObjectNotFoundException {
		return node().get("text");
	}

	public boolean setText(String text) throws UiObjectNotFoundException {
		node().attrs.put("text", text == null ? "" : text);
		device().changed();
		device().log("UiObject", "setText \"" + text + "\" " + mSelector);
		return true;
	}

	public void clearTextField() throws UiObjectNotFoundException {
		node().attrs.put("text", "");
		device().changed();
		device().log("UiObject", "clearTextField " + mSelector);
	}

	public boolean isChecked() throws UiObjectNotFoundException {
		return "true".equals(node().get("checked"));
	}

	public Rect getBounds() throws UiObjectNotFoundException {
		int[] b = node().bounds;
		return new Rect(b[0], b[1], b[2], b[3]);
	}

	public UiObject getChild(UiSelector selector) throws UiObjectNotFoundException {
		return new UiObject(mSelector.then(selector, false));
	}

	public UiObject getFromParent(UiSelector selector) throws UiObjectNotFoundException {
		return new UiObject(mSelector.then(selector, true));
	}

	/** The number of direct children. */
	public int getChildCount() throws UiObjectNotFoundException {
		return node().children.size();
	}

	@Override
	public String toString() {
		return "UiObject[" + mSelector + "]";
	}
}
