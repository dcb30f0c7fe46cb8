/*
 * Runs shell commands on the device for tests: starting, stopping and clearing apps, logcat
 * capture, screenshots, property lookup and a performance-monitor service, plus back-key
 * navigation through UiDevice. Most actions go through command, which starts the process with
 * commandBackground and turns its exit code into a boolean. Two static flags gate logcat and
 * screenshots, and the files both write are named after a phone name cached in a static field. A
 * running logcat capture is held in mProcessLogcat, started by logcatStart and ended by
 * logcatStop.
 */
package com.meltavex.uia.util;

import com.android.uiautomator.core.UiDevice;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Util {
	private static Util sUtil = null;

	/**
	 * Static switches, so values set by getUtil(boolean, boolean) or the setters apply to the one
	 * shared instance; both start off, and screencap and the logcat methods do nothing until they
	 * are enabled.
	 */
	private static boolean sIsScreencapOn = false;
	private static boolean sIsLogcatOn = false;
	/**
	 * Built once by getPhoneName and reused in every screenshot and logcat file name.
	 */
	private static String sPhoneName = null;

	private String mPhoneBrand;
	private String mPhoneManufacturer;
	private String mPhoneModel;
	private String mPhoneOsVersion;
	/**
	 * Background logcat process kept between logcatStart and logcatStop; null when none is held.
	 */
	private Process mProcessLogcat = null;

	/**
	 * Creates the target folders for screenshots and logcat files; mkdir makes only the last
	 * level, so it fails if the parent folder is missing.
	 */
	private Util() {
		createDir("/data/local/tmp/screenshots/");
		createDir("/data/local/tmp/logcat/");
	}

	private boolean createDir(final String dir) {
		File file = new File(dir);
		if (!file.exists()) {
			boolean result = file.mkdir();
			if (result) {
				Uia.log.message("Folder " + dir + " is created.");
			} else {
				Uia.log.message("Try to create folder " + dir
						+ ", but failed.");
			}
			return result;
		} else {
			return true;
		}
	}

	/**
	 * Strips the spaces inside each value and joins the values with hyphens in the order
	 * manufacturer-brand-model-version; for example "Foo Co", "foo", "X 1" and "9" give
	 * "FooCo-foo-X1-9".
	 */
	private String getPhoneName() {
		if (Util.sPhoneName == null) {

			String phoneManufacturer = getPhoneManufacturer().trim()
					.replace(" ", "");
			String phoneModel = getPhoneModel().trim().replace(" ", "");
			String phoneBrand = getPhoneBrand().trim().replace(" ", "");
			String phoneOsVersion = getPhoneOsVersion().trim().replace(" ", "");

			if (phoneModel == null || phoneOsVersion == null
					|| phoneBrand == null || phoneManufacturer == null) {
				Uia.log.error("Oops. Phone information is incomplete.");
				return null;
			}

			Util.sPhoneName = Helper.combineStrings(phoneManufacturer, "-",
					phoneBrand, "-", phoneModel, "-", phoneOsVersion);

			Uia.log.message("phone name: " + Util.sPhoneName);
		}
		return Util.sPhoneName;
	}

	public static Util getUtil() {
		if (sUtil == null) {
			sUtil = new Util();
		}
		return sUtil;
	}

	/**
	 * Sets both flags before returning, so they take effect even when the instance already exists.
	 */
	public static Util getUtil(boolean isScreencapOn, boolean isLogcatOn) {
		Util.sIsLogcatOn = isLogcatOn;
		Util.sIsScreencapOn = isScreencapOn;
		return getUtil();
	}

	public static boolean isLogcatOn() {
		return Util.sIsLogcatOn;
	}

	public static boolean isScreencapOn() {
		return Util.sIsScreencapOn;
	}

	public static void setLogcatOn(boolean isLogcatOn) {
		Util.sIsLogcatOn = isLogcatOn;
	}

	public static void setScreencapOn(boolean isScreencapOn) {
		Util.sIsScreencapOn = isScreencapOn;
	}

	public boolean clearPackage(String packageName) {
		return command("CLEAR-PACKAGE", "pm clear " + packageName);
	}

	/**
	 * Blocks until the process exits. Exit code 0 gives true; any other code logs FAIL and pauses
	 * for TIME_TINY before returning false; an interrupt is logged and gives false.
	 */
	public boolean command(String tag, String command) {
		Process process = commandBackground(tag, command);
		try {
			int exitCode = process.waitFor();
			// The command has ended; this closes its unread streams.
			process.destroy();
			if (exitCode == 0) {
				return true;
			} else {
				Uia.log.message(tag + " FAIL");
				Uia.sleeper.sleep(Sleeper.Interval.TIME_TINY);
				return false;
			}
		} catch (InterruptedException e) {
			Uia.log.errorException(e, tag + " : " + command);
		}
		return false;
	}

	/**
	 * Starts the process and returns at once without waiting for it. Runtime.exec(String) splits
	 * the command on whitespace and runs it without a shell; if the start fails, the error is
	 * logged and null is returned.
	 */
	public Process commandBackground(String tag, String command) {
		Uia.log.message(tag + " : " + command);
		try {
			return Runtime.getRuntime().exec(command);
		} catch (IOException e) {
			Uia.log.errorException(e, tag + " : " + command);
		}
		return null;
	}

	public boolean forceStopApp(String packageName) {
		return command("FORCE-STOP", "am force-stop " + packageName);
	}

	public InputStream getCommandErrorStream(String tag, String command) {
		return commandBackground(tag, command).getErrorStream();
	}

	/**
	 * The caller reads the command's standard output while the command runs; Sys reads dumpsys
	 * output this way.
	 */
	public InputStream getCommandInputStream(String tag, String command) {
		return commandBackground(tag, command).getInputStream();
	}

	/**
	 * Each phone getter fetches its property once and caches the trimmed value; trimming drops
	 * surrounding whitespace such as a trailing line break.
	 */
	public String getPhoneBrand() {
		if (mPhoneBrand == null) {
			mPhoneBrand = getPhoneProp("ro.product.brand").trim();
		}
		return mPhoneBrand;
	}

	public String getPhoneManufacturer() {
		if (mPhoneManufacturer == null) {
			mPhoneManufacturer = getPhoneProp("ro.product.manufacturer").trim();
		}
		return mPhoneManufacturer;
	}

	public String getPhoneModel() {
		if (mPhoneModel == null) {
			mPhoneModel = getPhoneProp("ro.product.model").trim();
		}
		return mPhoneModel;
	}

	public String getPhoneOsVersion() {
		if (mPhoneOsVersion == null) {
			mPhoneOsVersion = getPhoneProp("ro.build.version.release").trim();
		}
		return mPhoneOsVersion;
	}

	/**
	 * Waits for getprop to exit before reading its output; a non-zero exit or an exception gives
	 * null.
	 */
	public String getPhoneProp(String key) {
		String command = "getprop " + key;
		try {
			Process process = Runtime.getRuntime().exec(command);
			int result = process.waitFor();
			if (result == 0) {
				return Helper.inputStreamToString(process.getInputStream());
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Deprecated
	public boolean killApp(String packageName) {
		return command("KILL", "am kill " + packageName);
	}

	/**
	 * -W makes am wait until the launch finishes, so the exit code is checked only after the
	 * activity starts.
	 */
	public boolean launchActivity(String packageName, String activityName) {
		return command(
				"LAUNCH-ACTIVITY",
				"am start -n " + packageName + "/" + activityName + " -W");
	}

	/**
	 * Uses the MAIN action and LAUNCHER category, the same intent the home screen sends when an
	 * app icon is tapped.
	 */
	public boolean launchApp(String packageName, String activityName) {
		return command(
				"LAUNCH-APP",
				"am start -a android.intent.action.MAIN -c android.intent.category.LAUNCHER -n "
						+ packageName + "/" + activityName + " -W");
	}

	/**
	 * logcat -c empties the log buffer; when logcat is off, this returns false without running
	 * anything.
	 */
	public boolean logcatClear() {
		if (Util.sIsLogcatOn) {
			return command("LOGCAT-CLEAR", "logcat -c");
		} else {
			return false;
		}
	}

	/**
	 * -d dumps the current buffer to the file and exits, so command returns once the file is
	 * written. The file is /data/local/tmp/logcat/<phone name>-<yyyyMMdd_HH_mm_ss>-<module>.txt,
	 * and the priority's level string is appended last.
	 */
	public boolean logcatDump(String module, LogcatLevel priority) {
		boolean result = false;
		if (Util.sIsLogcatOn) {
			String time = Helper.getCurrentTime("yyyyMMdd_HH_mm_ss");
			String filename = Helper.combineStrings(getPhoneName(), "-", time,
					"-", module, ".txt");

			String cmd = Helper.combineStrings("logcat -f ", "/data/local/tmp/logcat/",
					filename, " -v time -d ", priority.getLevel());

			result = command("LOGCAT-D", cmd);
		}
		return result;
	}
	
	/**
	 * Uses the same file naming as logcatDump, but without -d logcat keeps writing new entries
	 * until its process is destroyed.
	 */
	public void logcatStart(String module, LogcatLevel level) {
		if (Util.sIsLogcatOn) {
			String time = Helper.getCurrentTime("yyyyMMdd_HH_mm_ss");
			String filename = Helper.combineStrings(getPhoneName(), "-", time,
					"-", module, ".txt");
			String cmd = "logcat -f /data/local/tmp/logcat/" + filename
					+ " -v time " + level.getLevel();
			// Keeps running until logcatStop destroys it. Calling this again stops the earlier
			// process first.
			logcatStop();
			mProcessLogcat = commandBackground("LOGCAT", cmd);
		}
	}

	/**
	 * Clearing first means the file holds only entries logged after this call.
	 */
	public void logcatStartAfterClear(String module, LogcatLevel level) {
		if (Util.sIsLogcatOn) {
			logcatClear();
			logcatStart(module, level);
		}
	}

	public void logcatStop() {
		// Does nothing while logcat is off, so a capture started before the flag was cleared keeps
		// running.
		if (Util.sIsLogcatOn && mProcessLogcat != null) {
			mProcessLogcat.destroy();
			mProcessLogcat = null;
		}
	}

	/**
	 * Presses back, waiting for idle after each press, until the given package
	 * is in the foreground. Gives up after 30 presses.
	 * 
	 * @param destination
	 * @return back successfully or not
	 */
	public boolean pressBackTo(final String destination) {
		// The package is checked before each press, so the method returns true without pressing
		// when the package is already in front; the screen after the 30th press is not checked.
		for (int attempt = 0; attempt < 30; attempt++) {
			if (UiDevice.getInstance().getCurrentPackageName()
					.equals(destination)) {
				return true;
			} else {
				UiDevice.getInstance().pressBack();
				UiDevice.getInstance().waitForIdle();
			}
		}
		return false;
	}

	/**
	 * Presses back, waiting for idle after each press, until the given package
	 * and activity are in the foreground. Gives up after 30 presses.
	 * 
	 * @param destinationPackage
	 * @param destinationActivity
	 * @return back successfully or not
	 */
	public boolean pressBackTo(final String destinationPackage,
			final String destinationActivity) {
		// Both package and activity must match; the check-then-press order is the same as in the
		// one-argument version.
		for (int attempt = 0; attempt < 30; attempt++) {
			if (UiDevice.getInstance().getCurrentPackageName()
					.equals(destinationPackage)
					&& UiDevice.getInstance().getCurrentActivityName()
							.equals(destinationActivity)) {
				return true;
			} else {
				UiDevice.getInstance().pressBack();
				UiDevice.getInstance().waitForIdle();
			}
		}
		return false;
	}

	/**
	 * -p writes a PNG to /data/local/tmp/screenshots/<phone name>-<time>-<name>.png; when
	 * screenshots are off, this returns false without a capture.
	 */
	public boolean screencap(String name) {
		boolean result = false;
		if (Util.sIsScreencapOn) {
			String time = Helper.getCurrentTime("yyyyMMdd_HH_mm_ss");
			String filename = Helper.combineStrings(getPhoneName(), "-", time,
					"-", name, ".png");
			result = command("SCREENCAP",
					"screencap -p /data/local/tmp/screenshots/" + filename);
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * @param processName
	 *            process to monitor
	 * @param num
	 *            passed to the monitor as "num"
	 * @param time
	 *            passed to the monitor as "time"
	 */
	public boolean startPerfMonitor(final String processName, final int num, final int time) {
		// am startservice sends the monitor service a start action with string (--es), integer
		// (--ei) and boolean (--ez) extras; battery is always sent as false.
		String cmd = "am startservice -n com.meltavex.qa.perfmonitor/com.meltavex.qa.perfmonitor.ControllerService --es action start --es process "
				+ processName
				+ " --ei num "
				+ num
				+ " --ei time "
				+ time + " --ez battery false";
		return command("PERF-MONITOR", cmd);
	}
	
	/**
	 * @param processName
	 *            process to monitor
	 * @param caseName
	 *            passed to the monitor as "testcase"
	 * @param num
	 *            passed to the monitor as "num"
	 * @param time
	 *            passed to the monitor as "time"
	 */
	public boolean startPerfMonitor(final String processName, final String caseName, final int num, final int time) {
		// Sends the same intent as the three-argument version with a testcase extra added; since
		// exec splits on whitespace, a caseName containing spaces becomes separate arguments.
		String cmd = "am startservice -n com.meltavex.qa.perfmonitor/com.meltavex.qa.perfmonitor.ControllerService --es action start --es process "
				+ processName
				+ " --es testcase "
				+ caseName
				+ " --ei num "
				+ num
				+ " --ei time "
				+ time + " --ez battery false";
		return command("PERF-MONITOR", cmd);
	}	

	public boolean stopPerfMonitor() {
		// Sends only the stop action; the process and test extras are not repeated.
		String cmd = "am startservice -n com.meltavex.qa.perfmonitor/com.meltavex.qa.perfmonitor.ControllerService --es action stop";
		return command("PERF-MONITOR", cmd);
	}
}
