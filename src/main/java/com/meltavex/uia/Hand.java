/*
 * Wraps UiAutomator gestures behind one shared instance. Each action first asserts that the target
 * appears within a timeout, then acts, then waits for the device to go idle. A target still
 * missing after the wait fails through a JUnit assertion, while a UiObjectNotFoundException raised
 * during the action is logged and turned into false. Overloads that take a message log it first
 * and then delegate.
 */
package com.meltavex.uia;

import android.graphics.Point;
import android.os.RemoteException;
import android.widget.TextView;

import com.android.uiautomator.core.UiDevice;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;

import junit.framework.Assert;

public class Hand {
	private static Hand sHand = null;
	private static final String ASSERT_MSG_UI_NOT_FOUND = "UI not found: ";
	private static final String ASSERT_MSG_UI_NOT_GONE = "UI not gone: ";

	private Hand () {
	}

	/**
	 * Lazily creates the single instance on the first call; Uia.hand holds it.
	 */
	public static Hand getHand () {
		if (sHand == null) {
			sHand = new Hand();
		}
		return sHand;
	}

	private String getUiObjectDetail (final UiObject uiObject) {
		// Strips the leading "UiSelector" word from the selector's text, so assertion messages
		// show only the match criteria.
		return uiObject.getSelector().toString().replaceFirst("UiSelector", "");
	}

	private void log (final String message) {
		// Null or blank messages are skipped, so the message-taking overloads can be passed an
		// empty string without writing an empty log line.
		if (message == null || message.trim().isEmpty()) {
			return;
		} else {
			Uia.log.message(message);
		}
	}

	/**
	 *
	 * Go back to the HOME screen with safety.
	 * Always wake up the screen before pressing the back key.
	 *
	 */
	public void backToHomeScreen () {
		try {
			if (!UiDevice.getInstance().isScreenOn()) {
				UiDevice.getInstance().wakeUp();
			}

			// Presses back a fixed five times with an idle wait after each, without checking for
			// the home screen; a screen stack deeper than five stays open.
			for (int i = 0; i < 5; i++) {
				UiDevice.getInstance().pressBack();
				UiDevice.getInstance().waitForIdle();
			}
		} catch (final RemoteException e) {
			Uia.log.errorException(e, "back to home screen");
		}
	}

	/**
	 * Regular click without event detection.
	 *
	 * @param uiObject the target button
	 * @return true if clicked successfully and false otherwise.
	 */
	public boolean click (final UiObject uiObject) {
		try {
			waitForExists(uiObject);
			// waitForExists asserts first, so a missing object fails the test instead of returning
			// false. False comes only when the click itself reports failure or the object is lost
			// after the wait.
			final boolean ret = uiObject.click();
			UiDevice.getInstance().waitForIdle();
			return ret;
		} catch (final UiObjectNotFoundException e) {
			Uia.log.errorException(e, uiObject.toString());
		}
		return false;
	}

	public boolean click (final UiObject uiObject, final String message) {
		log(message);
		return click(uiObject);
	}

	/**
	 * Click and wait for new window in the perspective of event to be finished.
	 *
	 * @param uiObject the target button
	 * @return true if clicked successfully and false otherwise.
	 */
	public boolean clickAndWaitForNewWindow (final UiObject uiObject) {
		try {
			waitForExists(uiObject);
			final boolean ret = uiObject.clickAndWaitForNewWindow();
			UiDevice.getInstance().waitForIdle();
			return ret;
		} catch (final UiObjectNotFoundException e) {
			Uia.log.errorException(e, uiObject.toString());
		}
		return false;
	}

	public boolean clickAndWaitForNewWindow (final UiObject uiObject, final String message) {
		log(message);
		return clickAndWaitForNewWindow(uiObject);
	}

	public boolean longPress (final UiObject set, final int level) {
		try {
			waitForExists(set);
			// The long press is performed as a rightward swipe of level times 40 steps. Level 2,
			// for example, gives 80 steps, so a larger level holds the touch longer.
			final boolean ret = set.swipeRight(level * 40);
			UiDevice.getInstance().waitForIdle();
			return ret;
		} catch (final UiObjectNotFoundException e) {
			Uia.log.errorException(e, set.toString());
		}
		return false;
	}

	public boolean longPress (final UiObject set, final int level, final String message) {
		log(message);
		return longPress(set, level);
	}

	/**
	 *
	 * Swipe down to the status bar.
	 *
	 */
	public void pullDownStatusBar () {
		try {
			// Fixed three-second pause before the swipe starts.
			Thread.sleep(3000);
			// Nine points run down the horizontal centre, from the top edge through fifths of the
			// height to past the bottom edge. With a height of 1920, the y values are 0, 384, 768,
			// 1152, 1536, 1920, 1921, 2020 and 2070.
			final Point[] coordinates = {
					new Point(UiDevice.getInstance().getDisplayWidth() / 2, 0),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2, UiDevice.getInstance().getDisplayHeight() / 5),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2, 2 * (UiDevice.getInstance().getDisplayHeight() / 5)),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2, 3 * (UiDevice.getInstance().getDisplayHeight() / 5)),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2, 4 * (UiDevice.getInstance().getDisplayHeight() / 5)),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2, UiDevice.getInstance().getDisplayHeight()),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2, 1 + UiDevice.getInstance().getDisplayHeight()),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2, 100 + UiDevice.getInstance().getDisplayHeight()),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2, 150 + UiDevice.getInstance().getDisplayHeight()) };
			// Swipes with 8 steps per segment. If the device rejects the swipe, the assertion
			// fails the test.
			Assert.assertEquals(true, UiDevice.getInstance().swipe(coordinates, 8));
		} catch (final InterruptedException e) {
			Uia.log.errorException(e, "pull down status bar");
		}
	}

	/**
	 *
	 * Find the pointed string in a TextView based list.
	 *
	 * @param scrollable The reference list object.
	 * @param target The target string to be found.
	 * @return true if found && false otherwise.
	 */
	@Deprecated
	public boolean scrollIntoText (final UiScrollable scrollable, final String target) {
		try {
			// UiSelector for TextView in the list.
			final UiSelector child = new UiSelector().className(TextView.class.getName());
			waitForExists(scrollable);

			// Return early if the target text is already visible.
			boolean isFoundString = new UiObject(new UiSelector().className(TextView.class.getName()).text(target)).waitForExists(Constants.INTERVAL_DEFAULT);
			if (isFoundString) {
				return true;
			}
			// Flings to the top so the scan covers the whole list from its start.
			scrollable.flingToBeginning(Integer.MAX_VALUE);

			// Each pass checks the visible TextViews, then scrolls forward. The loop ends only by
			// returning.
			for (int scrollers = 0;; scrollers++) {
				final int count = scrollable.getChildCount(child);
				if (count == 0) {
					Uia.log.message("There's no TextView in the list.");
					return false;
				}

				// Children are matched by instance index among the TextViews currently shown in
				// the list.
				for (int pointer = 0; pointer < count; pointer++) {
					final UiObject tmp = scrollable.getChild(child.instance(pointer));
					if (tmp.exists() && target.equals(tmp.getText())) {
						return true;
					}
				}
				UiDevice.getInstance().waitForIdle();

				// Stop once the list can't scroll any further (after the first pass).
				if (!scrollable.scrollForward() && scrollers != 0) {
					Uia.log.message("Target string --" + target + "-- is NOT found in the list.");
					return false;
				}

				UiDevice.getInstance().waitForIdle();
			}
		} catch (final UiObjectNotFoundException e) {
			// After logging, control falls through to return false.
			Uia.log.errorException(e, "scroll into text \"" + target + "\"");
		}
		return false;
	}

	@Deprecated
	public boolean scrollIntoText (final UiScrollable scrollable, final String target, final String message) {
		log(message);
		return scrollIntoText(scrollable, target);
	}

	/**
	 *
	 * @param uiObject The target input box (either EditText or AutoCompleteTextView.
	 * @param text The input text.
	 * @return true if completed successfully && false otherwise.
	 */
	public boolean setText (final UiObject uiObject, final String text) {
		try {
			waitForExists(uiObject);
			// The field is cleared first, so it ends up holding only the new text rather than
			// appending to existing content.
			uiObject.clearTextField();
			final boolean ret = uiObject.setText(text);
			UiDevice.getInstance().waitForIdle();
			return ret;
		} catch (final UiObjectNotFoundException e) {
			Uia.log.errorException(e, uiObject.toString());
		}
		return false;
	}

	public boolean setText (final UiObject uiObject, final String text, final String message) {
		log(message);
		return setText(uiObject, text);
	}

	public void waitForExists (final UiObject uiObject) {
		// The default limit is Constants.TIMEOUT_IN_SECONDS, 20 seconds, which the two-argument
		// overload converts to milliseconds.
		waitForExists(uiObject, Constants.TIMEOUT_IN_SECONDS);
	}

	public void waitForExists (final UiObject uiObject, final int seconds) {
		// Waits up to seconds times 1000 ms and asserts the result; 20 seconds becomes 20000 ms.
		// The failure message carries the selector detail.
		Assert.assertTrue(ASSERT_MSG_UI_NOT_FOUND + getUiObjectDetail(uiObject),
				uiObject.waitForExists(seconds * 1000));
		UiDevice.getInstance().waitForIdle();
	}

	public void waitForExists (final UiObject uiObject, final String message) {
		log(message);
		waitForExists(uiObject);
	}

	public void waitForExists (final UiObject uiObject, final String message, final int seconds) {
		log(message);
		waitForExists(uiObject, seconds);
	}

	public void waitUntilGone (final UiObject uiObject) {
		waitUntilGone(uiObject, Constants.TIMEOUT_IN_SECONDS);
	}

	public void waitUntilGone (final UiObject uiObject, final int seconds) {
		// Mirrors waitForExists: asserts that the object disappears within the limit, then waits
		// for idle.
		Assert.assertTrue(ASSERT_MSG_UI_NOT_GONE + getUiObjectDetail(uiObject),
				uiObject.waitUntilGone(seconds * 1000));
		UiDevice.getInstance().waitForIdle();
	}

	public void waitUntilGone (final UiObject uiObject, final String message) {
		log(message);
		waitUntilGone(uiObject);
	}

	public void waitUntilGone (final UiObject uiObject, final String message, final int seconds) {
		log(message);
		waitUntilGone(uiObject, seconds);
	}
}
