/*
 * STAND-IN for uiautomator's UiDevice: the members this project calls. Gestures are written to
 * the device log; the display size and package come from the current screen's first node, the
 * activity from the last `am start`.
 */
package com.android.uiautomator.core;

import android.graphics.Point;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class UiDevice {
	private static UiDevice sDevice;

	private UiDevice() {
	}

	public static UiDevice getInstance() {
		if (sDevice == null) {
			sDevice = new UiDevice();
		}
		return sDevice;
	}

	private static Device device() {
		return Device.get();
	}

	private static Device.Node first() {
		return device().current().top.get(0);
	}

	/** Clicks the deepest node holding the point; a checkable one toggles, a tab switches. */
	public boolean click(int x, int y) {
		Device d = device();
		Device.Node n = Device.at(d.current(), x, y);
		if (n != null) {
			d.press(n);
		}
		d.acted = true;
		d.log("UiDevice", "click(" + x + "," + y + ") " + (n == null ? "nothing"
				: n.get("class") + " \"" + n.text() + "\" " + n.get("content-desc")));
		if (n != null) {
			d.clicked(n, Device.at(d.screen(d.next()), x, y));
		}
		return true;
	}

	public boolean swipe(Point[] segments, int segmentSteps) {
		device().acted = true;
		device().log("UiDevice", "swipe " + Arrays.toString(segments) + " " + segmentSteps + " steps");
		return true;
	}

	public boolean swipe(int startX, int startY, int endX, int endY, int steps) {
		device().acted = true;
		device().log("UiDevice", "swipe (" + startX + "," + startY + ")-(" + endX + "," + endY + ") " + steps + " steps");
		return true;
	}

	public boolean pressBack() {
		device().acted = true;
		device().log("UiDevice", "pressBack");
		return true;
	}

	public void waitForIdle() {
	}

	public void waitForIdle(long timeout) {
	}

	public int getDisplayWidth() {
		int[] b = first().bounds;
		return b[2] - b[0];
	}

	public int getDisplayHeight() {
		int[] b = first().bounds;
		return b[3] - b[1];
	}

	public String getCurrentPackageName() {
		return first().get("package");
	}

	/** The activity of the component the last `am start` started. */
	@Deprecated
	public String getCurrentActivityName() {
		String component = device().read("component");
		String activity = component.substring(component.indexOf('/') + 1);
		return activity.startsWith(".") ? component.substring(0, component.indexOf('/')) + activity : activity;
	}

	public boolean isScreenOn() throws RemoteException {
		return true;
	}

	public void wakeUp() throws RemoteException {
		device().log("UiDevice", "wakeUp");
	}

	/** Writes a PNG wireframe of the current screen. */
	public boolean takeScreenshot(File storePath) {
		try {
			Device.wireframe(device().current(), storePath);
			device().log("UiDevice", "takeScreenshot " + storePath);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
