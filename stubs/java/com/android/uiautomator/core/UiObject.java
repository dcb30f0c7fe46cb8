/*
 * STAND-IN for uiautomator's UiObject: the members this project calls, acting on the recorded
 * screens of the device folder. exists() looks at the current screen (right after an action, also
 * at the next one); the other lookups move the device forward to the first screen that shows the
 * node, or fail at once. Clicks lead the app on to the window or page they open.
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

	private Device.Node act(String action) throws UiObjectNotFoundException {
		Device.Node n = node();
		device().press(n);
		device().acted = true;
		device().log("UiObject", action + " " + mSelector + " \"" + n.text() + "\" " + n.get("content-desc"));
		return n;
	}

	/** The current screen; right after an action, also the next one, where the app answered. */
	public boolean exists() {
		Device d = device();
		return d.size() > 0 && (d.find(d.position(), mSelector) != null || d.answered(mSelector));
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
		device().clicked(act("click"), device().find(device().next(), mSelector));
		return true;
	}

	public boolean clickAndWaitForNewWindow() throws UiObjectNotFoundException {
		act("clickAndWaitForNewWindow");
		device().newWindow(mSelector);
		return true;
	}

	public boolean longClick() throws UiObjectNotFoundException {
		act("longClick");
		return true;
	}

	public boolean swipeRight(int steps) throws UiObjectNotFoundException {
		node();
		device().acted = true;
		device().log("UiObject", "swipeRight " + steps + " steps " + mSelector);
		return true;
	}

	public String getText() throws UiObjectNotFoundException {
		return node().text();
	}

	/** Changes what the field shows; lookups still match its recorded text. */
	public boolean setText(String text) throws UiObjectNotFoundException {
		Device.Node n = node();
		n.attrs.putIfAbsent("text", "");
		n.typed = text == null ? "" : text;
		device().changed();
		device().log("UiObject", "setText \"" + text + "\" " + mSelector);
		return true;
	}

	/** The field shows its recorded text (an emptied field's hint) again. */
	public void clearTextField() throws UiObjectNotFoundException {
		node().typed = null;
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
