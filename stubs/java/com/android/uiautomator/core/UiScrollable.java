/*
 * STAND-IN for uiautomator's UiScrollable. Scrolling moves to the next (previous) screen of the
 * recording when that screen still shows the scrollable, else stays and answers false.
 */
package com.android.uiautomator.core;

public class UiScrollable extends UiCollection {
	public UiScrollable(UiSelector selector) {
		super(selector);
	}

	private boolean scroll(int step, String action) throws UiObjectNotFoundException {
		node();
		Device d = device();
		int next = d.position() + step;
		boolean moved = next >= 0 && next < d.size() && d.find(next, getSelector()) != null;
		if (moved) {
			d.moveTo(next);
		}
		d.log("UiScrollable", action + " " + getSelector() + " " + moved);
		return moved;
	}

	public boolean scrollForward() throws UiObjectNotFoundException {
		return scroll(1, "scrollForward");
	}

	public boolean scrollBackward() throws UiObjectNotFoundException {
		return scroll(-1, "scrollBackward");
	}

	/** Moves back to the first screen of the run that shows the scrollable. */
	public boolean flingToBeginning(int maxSwipes) throws UiObjectNotFoundException {
		while (scroll(-1, "flingToBeginning")) {
		}
		return true;
	}

	/** Scrolls forward, then from the beginning, until the object shows in this list. */
	public boolean scrollIntoView(UiObject obj) throws UiObjectNotFoundException {
		UiSelector inside = getSelector().then(obj.getSelector(), false);
		Device d = device();
		node();
		for (int pass = 0; pass < 2; pass++) {
			do {
				if (d.find(d.position(), inside) != null) {
					return true;
				}
			} while (scroll(1, "scrollIntoView"));
			flingToBeginning(0);
		}
		return false;
	}

	public UiObject getChildByText(UiSelector childPattern, String text) throws UiObjectNotFoundException {
		UiObject child = new UiObject(childPattern.text(text));
		if (!scrollIntoView(child)) {
			throw new UiObjectNotFoundException(child.getSelector().toString());
		}
		return getChild(childPattern.text(text));
	}

	public UiObject getChildByInstance(UiSelector childPattern, int instance) throws UiObjectNotFoundException {
		return getChild(childPattern.instance(instance));
	}
}
