package com.meltavex.uia.util;

import android.graphics.Point;
import android.os.RemoteException;
import android.widget.TextView;

import com.android.uiautomator.core.UiDevice;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;

import junit.framework.Assert;

/**
 * @summary 实现对控件的各种操作
 */
public class Hand {

	/**
	 * Lazily created on first getHand() without synchronization, so it is meant to be called from
	 * one thread.
	 */
	private static Hand sHand = null;

	private Hand() {

	}

	public static Hand getHand() {
		if (sHand == null) {
			sHand = new Hand();
		}
		return sHand;
	}

	private void log(String message) {
		// Null or whitespace-only messages are skipped, which lets the overloads pass null to log
		// nothing.
		if (null != message && !message.trim().isEmpty()) {
			Uia.log.message(message);
		}
	}

	/**
	 * Go back to home screen via pressBack() <br>
	 * In contrast to pressHome(), it doesn't exit the current launcher.
	 */
	public void backToHomeScreen() {
		try {
			if (!UiDevice.getInstance().isScreenOn()) {
				UiDevice.getInstance().wakeUp();
			}
			// Exactly five back presses. A screen more than five levels deep stays off the home
			// screen.
			for (int i = 0; i < 5; i++) {
				UiDevice.getInstance().pressBack();
				UiDevice.getInstance().waitForIdle();
			}
		} catch (RemoteException e) {
			Uia.log.errorException(e, "back to home screen");
		}
	}

	public boolean click(UiObject uiObject) {
		return click(uiObject, null);
	}

	public boolean click(UiObject uiObject, String message) {
		log(message);
		try {
			// Waits up to TIMEOUT (10000 ms). If the object never appears, nothing is clicked and
			// false is returned.
			if (uiObject.waitForExists(Constants.TIMEOUT)) {
				boolean ret = uiObject.click();
				// Waits for idle so the next step sees a settled UI.
				UiDevice.getInstance().waitForIdle();
				return ret;
			} else {
				return false;
			}
		} catch (UiObjectNotFoundException e) {
			Uia.log.errorException(e, uiObject.toString());
			return false;
		}
	}

	/**
	 * Click on a GUI component and wait for a new window <br>
	 * The method will wait Constants.TIMEOUT to ensure the object appears.
	 * 
	 * @see {@link Constants#TIMEOUT}
	 */
	public boolean clickAndWaitForNewWindow(UiObject uiObject) {
		return clickAndWaitForNewWindow(uiObject, null);
	}

	public boolean clickAndWaitForNewWindow(UiObject uiObject, String message) {
		log(message);
		try {
			if (uiObject.waitForExists(Constants.TIMEOUT)) {
				boolean ret = uiObject.clickAndWaitForNewWindow();
				UiDevice.getInstance().waitForIdle();
				return ret;
			} else {
				return false;
			}
		} catch (UiObjectNotFoundException e) {
			Uia.log.errorException(e, uiObject.toString());
			return false;
		}
	}

	/**
	 * Perform a swipe right gesture on the GUI object, begin long press from
	 * the point.
	 * 
	 * @param uiObject
	 *            the object to long click
	 * @param durationOfLongClick
	 *            duration of the long press, as a multiple of 40 swipe steps
	 * @return true, if the event generation is successful
	 */
	public boolean longPress(UiObject uiObject, int durationOfLongClick) {
		return longPress(uiObject, durationOfLongClick, null);
	}

	public boolean longPress(UiObject uiObject, int durationOfLongClick,
			String message) {
		log(message);
		try {
			// Waits only INTERVAL_LONG (5000 ms), unlike the other actions, which use TIMEOUT.
			if (uiObject.waitForExists(Constants.INTERVAL_LONG)) {
				// Steps scale by 40, e.g. durationOfLongClick 2 gives an 80-step swipe. A longer
				// swipe holds the press longer.
				boolean ret = uiObject.swipeRight(durationOfLongClick * 40);
				UiDevice.getInstance().waitForIdle();
				return ret;
			} else {
				return false;
			}
		} catch (UiObjectNotFoundException e) {
			Uia.log.errorException(e, uiObject.toString());
			return false;
		}
	}

	public void pullDownStatusBar() {
		try {
			// pull down the status bar
			Thread.sleep(3000);
			// Points run down the horizontal centre from the top edge to 150 px past the bottom.
			// Each y is computed as n * (height / 5), divided first. For a height of 1920: 0, 384,
			// 768, 1152, 1536, 1920, 1921, 2020, 2070.
			Point[] point = new Point[] {
					new Point(UiDevice.getInstance().getDisplayWidth() / 2, 0),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2,
							UiDevice.getInstance().getDisplayHeight() / 5),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2,
							2 * (UiDevice.getInstance().getDisplayHeight() / 5)),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2,
							3 * (UiDevice.getInstance().getDisplayHeight() / 5)),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2,
							4 * (UiDevice.getInstance().getDisplayHeight() / 5)),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2,
							UiDevice.getInstance().getDisplayHeight()),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2,
							1 + UiDevice.getInstance().getDisplayHeight()),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2,
							100 + UiDevice.getInstance().getDisplayHeight()),
					new Point(UiDevice.getInstance().getDisplayWidth() / 2,
							150 + UiDevice.getInstance().getDisplayHeight()) };
			// Not caught here, so a rejected swipe fails the running test.
			Assert.assertEquals(true,
					UiDevice.getInstance().swipe(point, 8));
		} catch (InterruptedException e) {
			Uia.log.errorException(e, "pull down status bar");
		}
	}

	/**
	 * Scroll into the Text element with target string <br>
	 * The caller must ensure that UiScrollable exists. Also, will scrollForward
	 * many times to find the target text, which may lead long running time.
	 * 
	 * @param scrollList
	 *            UiScrollable
	 * @param text
	 *            the string of the element (text) to be found
	 * @return true, if the text was found in the list
	 */
	@Deprecated
	public boolean scrollIntoText(UiScrollable scrollList, String text) {
		try {
			UiSelector textViewSelector = new UiSelector().className(TextView.class
					.getName());
			// The list itself must appear within 5000 ms.
			if (!scrollList.waitForExists(Constants.INTERVAL_LONG)) {
				Uia.log.message("UiScrollable doesn't exist.");
				return false;
			}
			// First a 2000 ms check for a matching TextView anywhere on screen, not only inside
			// the list.
			if (new UiObject(new UiSelector()
					.className(TextView.class.getName()).text(text))
					.waitForExists(Constants.INTERVAL_DEFAULT)) {
				return true;
			}
			// Rewinds to the start so the search covers the whole list from the top.
			scrollList.flingToBeginning(Integer.MAX_VALUE);
			int i = 0;
			while (true) {
				int textItemCount = scrollList.getChildCount(textViewSelector);
				if (textItemCount == 0) {
					Uia.log.message("There's no TextView in the list.");
					return false;
				}
				for (int j = 0; j < textItemCount; j++) {
					UiObject textItem = scrollList.getChild(textViewSelector
							.instance(j));
					if (textItem.exists()) {
						if (text.equals(textItem.getText())) {
							return true;
						}
					}
				}
				UiDevice.getInstance().waitForIdle();
				boolean isScrolledIn = scrollList.scrollForward();
				// i == 0 allows one more scan after a failed first scroll. From then on, the first
				// scroll that moves nothing ends the search with false.
				if (isScrolledIn || i == 0) {
					UiDevice.getInstance().waitForIdle();
					i++;
					continue;
				} else {
					Uia.log.message("Target string --" + text
							+ "-- is NOT found in the list.");
					return false;
				}
			}
		} catch (UiObjectNotFoundException e) {
			Uia.log.errorException(e, "scroll into text \"" + text + "\"");
			return false;
		}
	}

	@Deprecated
	public boolean scrollIntoText(UiScrollable scrollList, String text,
			String message) {
		log(message);
		return scrollIntoText(scrollList, text);
	}

	/**
	 * Sets the text in an editable field, after clearing the field's content.
	 * The specified text replaces the original text
	 * 
	 * @param object
	 *            the object to set
	 * @param text
	 *            to set
	 * @return true, if the text was properly set; false, if the object did not
	 *         appear within Constants.TIMEOUT or could not be set
	 */
	public boolean setText(UiObject object, String text) {
		return setText(object, text, null);
	}

	public boolean setText(UiObject object, String text, String message) {
		log(message);
		try {
			if (object.waitForExists(Constants.TIMEOUT)) {
				// Clears first so the new text replaces the old content instead of being appended.
				object.clearTextField();
				boolean ret = object.setText(text);
				UiDevice.getInstance().waitForIdle();
				return ret;
			} else {
				return false;
			}
		} catch (UiObjectNotFoundException e) {
			Uia.log.errorException(e, object.toString());
			return false;
		}
	}

	public boolean waitForExists(UiObject uiObject) {
		return waitForExists(uiObject, null);
	}

	public boolean waitForExists(UiObject uiObject, String message) {
		log(message);
		// Returns false after TIMEOUT instead of throwing, so no catch is needed.
		boolean ret = uiObject.waitForExists(Constants.TIMEOUT);
		UiDevice.getInstance().waitForIdle();
		return ret;
	}

	/**
	 * Wait for a view to become invisible or nonexistent. <br>
	 * Sometimes after performing a click or swipe action, the system needs some
	 * time to remove the view from the hierarchy.
	 * 
	 * @param uiObject
	 *            the object to wait for
	 * @return {@code true} if the view disappeared before timeout
	 * @timeout {@link Constants#TIMEOUT}
	 */
	public boolean waitUntilGone(UiObject uiObject) {
		return waitUntilGone(uiObject, null);
	}

	public boolean waitUntilGone(UiObject uiObject, String message) {
		log(message);
		boolean ret = uiObject.waitUntilGone(Constants.TIMEOUT);
		UiDevice.getInstance().waitForIdle();
		return ret;
	}
}
