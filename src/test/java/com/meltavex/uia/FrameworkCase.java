/*
 * Calls the framework's helpers the way a suite does, covering the Uia hand, util, sys, log,
 * sleeper and param helpers, their counterparts in com.meltavex.uia.util, and the Coder.pom
 * selector builders. Several methods read -e options through getParams() and require the
 * framework's on/off flags to match them, so the same method is run once with a feature on and
 * once with it off. The fields hold selectors built once per instance: "missing" and "root" drive
 * the failure paths. The Uia.hand helpers throw AssertionFailedError, which assertFails turns into
 * a message comparison, whereas the util helpers report the same failures as false return values.
 */
package com.meltavex.uia;

import android.widget.Button;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.annotation.Description;
import com.meltavex.uia.codegen.Coder;
import com.meltavex.uia.test.UiAutomatorTestBase;
import com.meltavex.uia.tools.Tools;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;

import junit.framework.AssertionFailedError;

/**
 * The framework's calls as a suite makes them, run by stubs/bin/uiautomator on the "framework"
 * recording (form, list-end, done). FrameworkTest starts each method and checks what it left.
 */
public class FrameworkCase extends UiAutomatorTestBase {
	/**
	 * Selectors are built when the instance is created, and each call on the object uses the
	 * screen as it is at that moment.
	 */
	private final UiObject ok = Coder.pom.getButtonByText("OK");
	private final UiObject name = Coder.pom.getEditTextByDescription("name");
	private final UiObject missing = Coder.pom.getButtonByText("Missing");
	private final UiObject root = Coder.pom.getFrameLayoutByDescription("root");

	/**
	 * Boolean.valueOf gives false for null and for any text other than "true" in any letter case,
	 * so an option that is not given counts as off.
	 */
	private boolean param(String key) {
		return Boolean.valueOf(getParams().getString(key));
	}

	/**
	 * Passes only when action throws AssertionFailedError with exactly this message. Other
	 * exceptions propagate. The fail() after the try sits outside it, so it is not swallowed when
	 * nothing was thrown.
	 */
	private void assertFails(String message, Runnable action) {
		try {
			action.run();
		} catch (AssertionFailedError e) {
			assertEquals(message, e.getMessage());
			return;
		}
		fail("no failure: " + message);
	}

	public void testHand() throws Exception {
		assertTrue(Uia.hand.click(ok, "点击OK"));
		assertTrue(Uia.hand.setText(name, "new", "输入new"));
		// After setText, the field must read back the new value.
		assertEquals("new", name.getText());
		assertTrue(Uia.hand.longPress(ok, 2));
		assertTrue(Uia.hand.clickAndWaitForNewWindow(ok));
		Uia.hand.waitForExists(Coder.pom.getButtonByText("Next"), "等待Next");
		// Scrolling must find B and must return false for Z, which the list lacks.
		assertTrue(Uia.hand.scrollIntoText(Coder.pom.getListViewByDescription("list"), "B"));
		assertFalse(Uia.hand.scrollIntoText(Coder.pom.getListViewByDescription("list"), "Z"));
		// The Loading text disappears, and the Next button must be on screen afterwards.
		Uia.hand.waitUntilGone(Coder.pom.getTextViewByText("Loading"));
		assertTrue(Coder.pom.getButtonByText("Next").exists());
		assertFails("UI not found: [CLASS=android.widget.Button, TEXT=Missing]", () -> Uia.hand.click(missing));
		assertFails("UI not found: [CLASS=android.widget.Button, TEXT=Missing]", () -> Uia.hand.setText(missing, "x"));
		// With a 1-second limit, the root frame never goes away, so the call fails with "UI not
		// gone".
		assertFails("UI not gone: [CLASS=android.widget.FrameLayout, DESCRIPTION=root]", () -> Uia.hand.waitUntilGone(root, 1));
		Uia.hand.backToHomeScreen();
		Uia.hand.pullDownStatusBar();
	}

	public void testUtilHand() throws Exception {
		// The util Hand does not throw on a missing target, as shown by the false results below.
		com.meltavex.uia.util.Hand hand = com.meltavex.uia.util.Uia.hand;
		assertTrue(hand.setText(name, "util", "输入util"));
		assertEquals("util", name.getText());
		assertTrue(hand.click(ok));
		assertTrue(hand.longPress(ok, 1));
		assertTrue(hand.clickAndWaitForNewWindow(ok));
		assertTrue(hand.waitForExists(Coder.pom.getTextViewByText("Done")));
		assertTrue(hand.scrollIntoText(Coder.pom.getListViewByDescription("list"), "D"));
		assertFalse(hand.click(missing));
		assertFalse(hand.setText(missing, "x"));
		assertFalse(hand.waitForExists(missing, "等待Missing"));
		assertFalse(hand.waitUntilGone(root));
		hand.backToHomeScreen();
	}

	public void testAppControl() throws Exception {
		assertTrue(Uia.util.launchApp("com.example.app", "com.example.app.Main"));
		assertEquals("com.example.app.Main", getUiDevice().getCurrentActivityName());
		assertTrue(Uia.util.launchActivity("com.example.app", ".Settings"));
		assertTrue(Uia.util.pressBackTo("com.example.app", "com.example.app.Settings"));
		assertTrue(Uia.util.pressBackTo("com.example.app"));
		// pressBackTo returns false for a package that is never reached by pressing Back.
		assertFalse(Uia.util.pressBackTo("com.other.app"));
		assertTrue(Uia.util.forceStopApp("com.example.app"));
		assertTrue(Uia.util.clearPackage("com.example.app"));
		assertTrue(Uia.util.killApp("com.example.app"));
		// A command that exits with an error and a command that does not exist both return false.
		assertFalse(Uia.util.command("FAIL", "false"));
		assertFalse(Uia.util.command("NONE", "no-such-command"));
		InputStream in = Uia.util.getCommandInputStream("ECHO", "echo hello");
		// The echo output is trimmed because reading the stream keeps the line end.
		assertEquals("hello", Tools.io.inputStreamToString(in).trim());
		assertTrue(Uia.util.commandBackground("SLEEP", "sleep 0").waitFor() == 0);
		// nanoTime keeps the folder name unique. A second createDir on an existing folder still
		// returns true, but a path whose parents are missing returns false.
		String dir = "/data/local/tmp/uia-created-" + System.nanoTime();
		assertTrue(Uia.util.createDir(dir));
		assertTrue(Uia.util.createDir(dir));
		assertFalse(Uia.util.createDir(dir + "/no/parent"));
		new File(dir).delete();
		com.meltavex.uia.util.Util util = com.meltavex.uia.util.Uia.util;
		assertTrue(util.launchActivity("com.example.app", "com.example.app.Main"));
		assertTrue(util.pressBackTo("com.example.app", "com.example.app.Main"));
		assertTrue(util.forceStopApp("com.example.app"));
		// LGE is the manufacturer that DeviceRun writes into build.prop.
		assertEquals("LGE", util.getPhoneManufacturer());
	}

	/** Run with -e logcat true and false; the marker names the files. */
	public void testLogcat() throws Exception {
		String marker = getParams().getString("marker");
		boolean on = param("logcat");
		// Both the flag and the result of logcatClear must match the -e logcat option.
		assertEquals(on, Uia.util.isLogcatOn());
		assertEquals(on, Uia.util.logcatClear());
		Uia.util.logcatStart(marker, LogcatLevel.INFO);
		Uia.hand.click(ok);
		Uia.sleeper.sleep(2);
		// Only when logcat is on does a file named after the marker exist; get(0) would throw on
		// an empty list.
		if (on) {
			// A followed logcat writes each line as it comes.
			assertTrue(DeviceRun.read(DeviceRun.files("logcat", "__" + marker + ".txt").get(0).toFile()).contains("I/UiObject"));
		}
		Uia.util.logcatStop();
		Uia.util.logcatStartAfterClear(marker + "-after", LogcatLevel.DEBUG);
		Uia.sleeper.sleep(1);
		Uia.util.logcatStop();
		// Uia.util.logcatDump must return true twice in a row whether logcat is on or off, while
		// the util version at the end must follow the flag.
		assertTrue(Uia.util.logcatDump(LogcatLevel.DEBUG, marker));
		assertTrue(Uia.util.logcatDump(LogcatLevel.DEBUG, marker));
		// The util helper keeps its own static switch, so it is set to match before use.
		com.meltavex.uia.util.Util.setLogcatOn(on);
		com.meltavex.uia.util.Uia.util.logcatStart(marker + "-util", com.meltavex.uia.util.LogcatLevel.INFO);
		Uia.sleeper.sleep(1);
		com.meltavex.uia.util.Uia.util.logcatStop();
		assertEquals(on, com.meltavex.uia.util.Uia.util.logcatDump(marker + "-utildump", com.meltavex.uia.util.LogcatLevel.INFO));
	}

	/** Run with -e screencap true and false; the marker names the files. */
	public void testScreenshots() throws Exception {
		String marker = getParams().getString("marker");
		boolean on = param("screencap");
		assertEquals(on, Uia.util.isScreencapOn());
		// screencap returns the flag value, but takeScreenshot below must succeed whatever the
		// flag.
		assertEquals(on, Uia.util.screencap(marker));
		com.meltavex.uia.util.Util.setScreencapOn(on);
		assertEquals(on, com.meltavex.uia.util.Uia.util.screencap(marker + "-util"));
		assertTrue(getUiDevice().takeScreenshot(new File(Constants.PATH_SCREENSHOT, marker + "-take.png")));
	}

	/** Run on devices whose dumpsys output has (-e dumpsys true) or lacks the markers. */
	public void testSys() throws Exception {
		// Manufacturer, model and OS version must match the values DeviceRun writes into
		// build.prop.
		assertEquals("LGE", Uia.sys.getPhoneManufacturer());
		assertEquals("Nexus 5", Uia.sys.getPhoneModel());
		assertEquals("4.4.4", Uia.sys.getPhoneOsVersion());
		assertTrue(Uia.sys.getCurrentTime().matches("\\d{14}"));
		assertEquals(String.valueOf(java.time.Year.now().getValue()), Uia.sys.getCurrentTime("yyyy"));
		// -e pass and -e fail give one shell command that must succeed and one that must fail.
		assertTrue(Uia.sys.executeShell(getParams().getString("pass")));
		assertFalse(Uia.sys.executeShell(getParams().getString("fail")));
		// With -e dumpsys true the dumpsys output holds the markers, so camera, media and Wi-Fi
		// must all read true in both Sys helpers; without it they must all read false.
		boolean markers = param("dumpsys");
		assertEquals(markers, Uia.sys.isCameraOn());
		assertEquals(markers, Uia.sys.isMediaPlayed());
		assertEquals(markers, Uia.sys.isWifiOn());
		com.meltavex.uia.util.Sys sys = com.meltavex.uia.util.Uia.sys;
		assertEquals(markers, sys.isCameraOn());
		assertEquals(markers, sys.isMediaPlayed());
		assertEquals(markers, sys.isWifiOn());
	}

	public void testLogAndSleeper() throws Exception {
		// These logging calls are only required not to throw.
		Uia.log.message("hello");
		Uia.log.count("rounds", 3);
		Uia.log.error("bad");
		Uia.log.debug("dbg");
		Uia.log.failure("lost");
		Uia.log.errorException(new UiObjectNotFoundException("gone"), "step");
		com.meltavex.uia.util.Uia.log.message("util hello");
		long start = System.currentTimeMillis();
		Uia.sleeper.sleep(Sleeper.Interval.TIME_TINY);
		com.meltavex.uia.util.Uia.sleeper.sleep(1);
		// The two sleeps together must take at least 2000 ms.
		assertTrue(System.currentTimeMillis() - start >= 2000);
	}

	public void testSelectors() throws Exception {
		assertEquals("OK", Coder.pom.getButtonByInstance(0).getText());
		assertEquals("old", name.getText());
		assertEquals("Loading", Coder.pom.getTextViewByDescriptionAndText("busy", "Loading").getText());
		UiObject agree = Coder.pom.getCheckBoxByDescription("agree");
		assertFalse(agree.isChecked());
		Uia.hand.click(agree);
		assertTrue(agree.isChecked());
		UiObject list = Coder.pom.getListViewByDescription("list");
		// The list holds two TextViews, found both by instance and by description.
		assertEquals(2, Coder.pom.getListViewByInstance(0).getChildCount(new UiSelector().className("android.widget.TextView")));
		assertEquals(2, list.getChildCount());
		assertEquals("B", Coder.pom.getTextViewByInstance(list, 1).getText());
		// Going from row A to its parent's child at index 0 leads back to A.
		assertEquals("A", Coder.pom.getTextViewByText(list, "A").getFromParent(new UiSelector().index(0)).getText());
		// The selector's text lists CLASS with the full class name, then TEXT.
		assertEquals("UiSelector[CLASS=" + Button.class.getName() + ", TEXT=OK]", ok.getSelector().toString());
		try {
			// A child lookup under a missing parent throws, and its message chains the parent and
			// child selectors.
			Coder.pom.getTextViewByText(missing, "A").getText();
			fail();
		} catch (UiObjectNotFoundException e) {
			assertTrue(e.getMessage().contains("TEXT=Missing, CHILD=UiSelector[CLASS=android.widget.TextView, TEXT=A]"));
		}
	}

	/** -e photo names the action class expected for the device's brand ("null" for none). */
	public void testBrand() {
		String expected = getParams().getString("photo");
		// The lfm photo action must be of the class given by -e photo, with "null" meaning none.
		assertEquals(expected, lib.lfm.photo == null ? "null" : lib.lfm.photo.getClass().getName());
		// The pom class name comes from the lfm name by replacing "lfm" with "pom" and
		// "PhotoAction" with "PhotoPom"; for example, a.lfm.XPhotoAction becomes a.pom.XPhotoPom,
		// and "null" stays "null".
		assertEquals(expected.replace("lfm", "pom").replace("PhotoAction", "PhotoPom"),
				lib.pom.photo == null ? "null" : lib.pom.photo.getClass().getName());
	}

	@Description(summary = "描述", condition = "无", version = "1.0", author = "qa.tester")
	public void testBase() {
		// The screencap, logcat and perf flags must match the -e options; any option that is not
		// given counts as false.
		assertEquals(param("screencap"), Uia.util.isScreencapOn());
		assertEquals(param("logcat"), Uia.util.isLogcatOn());
		assertEquals(param("perf"), Uia.util.isPerfOn());
		// The praser is handed this class and the name of the running test method, whose
		// annotation is shown above.
		com.meltavex.uia.util.Uia.praser.praseDescription(getClass(), getName());
	}

	/** -e pin and -e passwords give what params.xml holds (none: absent). */
	public void testParam() {
		// Both sides are null when neither -e pin nor a Pin entry exists.
		assertEquals(getParams().getString("pin"), Uia.param.getParam("Pin"));
		// -e passwords lists the values separated by commas; when the option is empty, Param must
		// hold no Password entries, and getParams gives an empty list.
		String passwords = getParams().getString("passwords", "");
		assertEquals(passwords.isEmpty() ? Collections.emptyList() : Arrays.asList(passwords.split(",")),
				Uia.param.getParams("Password"));
		// Both Uia classes must share the same Param instance.
		assertSame(Uia.param, com.meltavex.uia.util.Uia.param);
	}
}
