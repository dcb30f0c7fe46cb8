/*
 * STAND-IN for uiautomator's UiAutomatorTestCase: a JUnit3 test case whose getParams() holds the
 * `-e KEY VALUE` pairs of the run (set by Runner).
 */
package com.android.uiautomator.testrunner;

import android.os.Bundle;

import com.android.uiautomator.core.UiDevice;

import junit.framework.TestCase;

public class UiAutomatorTestCase extends TestCase {
	static Bundle sParams = new Bundle();

	public Bundle getParams() {
		return sParams;
	}

	public UiDevice getUiDevice() {
		return UiDevice.getInstance();
	}
}
