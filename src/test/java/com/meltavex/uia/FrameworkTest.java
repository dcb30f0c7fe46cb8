/*
 * Runs each FrameworkCase method on the device in the device folder through DeviceRun, passing
 * instrumentation extras as "-e key value" pairs, then checks what the run left behind: the device
 * log, its standard output, and files under logcat and screenshots. Tests that take a boolean run
 * the case once with the switch on and once off, and compare file counts. A fresh nanoTime marker
 * in each run keeps files from earlier runs from being counted. The sys and param tests first
 * write fixture files that the case then reads.
 */
package com.meltavex.uia;

import static com.meltavex.uia.DeviceRun.count;
import static com.meltavex.uia.DeviceRun.files;
import static com.meltavex.uia.DeviceRun.ok;
import static com.meltavex.uia.DeviceRun.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

/** Each framework job run through FrameworkCase on the stand-in device. */
public class FrameworkTest {
	/**
	 * Flag that names the single test method to run, given as NAME plus a method name.
	 */
	private static final String CASE = "-c";
	private static final String NAME = FrameworkCase.class.getName() + "#";

	@Test
	public void handActsAndFailsOnMissingOrLingeringUi() throws Exception {
		String log = ok("framework", "google", CASE, NAME + "testHand").log();
		// UiObject logs the action, the selector, the node's text in quotes and its content-desc,
		// so this proves the case clicked the OK button that the screens record.
		assertTrue(log.contains("click UiSelector[CLASS=android.widget.Button, TEXT=OK] \"OK\""));
		assertTrue(log.contains("setText \"new\" UiSelector[CLASS=android.widget.EditText, DESCRIPTION=name]"));
		assertTrue(log.contains("swipeRight 80 steps"));
		// UiDevice.pressBack writes one "pressBack" line per call, so this count equals the number
		// of presses.
		assertEquals(5, count(log, "pressBack"));
		// UiDevice.swipe(Point[], int) logs Arrays.toString of the points and the step count, so
		// these nine points must arrive in this exact order.
		assertTrue(log.contains("swipe [Point(360, 0), Point(360, 256), Point(360, 512), Point(360, 768), "
				+ "Point(360, 1024), Point(360, 1280), Point(360, 1281), Point(360, 1380), Point(360, 1430)] 8 steps"));
		ok("framework", "google", CASE, NAME + "testUtilHand");
	}

	@Test
	public void utilControlsAppsAndCommands() throws Exception {
		String log = ok("framework", "google", CASE, NAME + "testAppControl").log();
		assertTrue(log.contains("start -a android.intent.action.MAIN -c android.intent.category.LAUNCHER -n com.example.app/com.example.app.Main -W"));
		assertTrue(log.contains("start -n com.example.app/.Settings -W"));
		assertTrue(log.contains("force-stop com.example.app"));
		assertTrue(log.contains("clear com.example.app"));
		assertTrue(log.contains("kill com.example.app"));
		// The count is taken from this test's own log, separate from the five presses counted in
		// the hand test.
		assertEquals(30, count(log, "pressBack"));
	}

	@Test
	public void logcatFollowsClearsAndDumpsOnlyWhenOn() throws Exception {
		for (boolean on : new boolean[] { true, false }) {
			String marker = "fwlog" + System.nanoTime();
			ok("framework", "google", CASE, NAME + "testLogcat", "-e", "logcat", String.valueOf(on), "-e", "marker", marker);
			// Only the files named under logcat and logcat/<marker> depend on the switch; the two
			// numbered dumps below are expected in both runs.
			assertEquals(on ? 1 : 0, files("logcat", "__" + marker + ".txt").size());
			assertEquals(on ? 1 : 0, files("logcat", "__" + marker + "-after.txt").size());
			assertEquals(on ? 1 : 0, files("logcat", "-" + marker + "-util.txt").size());
			assertEquals(on ? 1 : 0, files("logcat", "-" + marker + "-utildump.txt").size());
			assertEquals(1, files("logcat/" + marker, "__" + marker + "__0.txt").size());
			assertEquals(1, files("logcat/" + marker, "__" + marker + "__1.txt").size());
		}
	}

	@Test
	public void screenshotsOnlyWhenOn() throws Exception {
		for (boolean on : new boolean[] { true, false }) {
			String marker = "fwshot" + System.nanoTime();
			ok("framework", "google", CASE, NAME + "testScreenshots", "-e", "screencap", String.valueOf(on), "-e", "marker", marker);
			List<Path> shots = files("screenshots", "__" + marker + ".png");
			assertEquals(on ? 1 : 0, shots.size());
			assertEquals(on ? 1 : 0, files("screenshots", "-" + marker + "-util.png").size());
			// This snapshot is written whether the switch is on or off. Its width of 720 is the
			// right bound of the recorded screen's first node, which the wireframe uses as the
			// image width.
			assertEquals(720, ImageIO.read(new File(Constants.PATH_SCREENSHOT, marker + "-take.png")).getWidth());
		}
	}

	@Test
	public void sysReadsPropertiesShellAndDumpsysMarkers() throws Exception {
		for (boolean markers : new boolean[] { true, false }) {
			File device = DeviceRun.device("framework", "google");
			// Each dumpsys file holds the state that should read as present when markers is true
			// and as absent when it is false.
			write(new File(device, "dumpsys/media.camera.txt"), markers ? "Camera 0:\n  Device is open\n" : "Camera 0:\n  Device is closed\n");
			write(new File(device, "dumpsys/media.player.txt"), "Files opened and/or mapped:\n" + (markers ? "  proc 231 /sdcard/a.mp3\n" : "\n"));
			write(new File(device, "dumpsys/wifi.txt"), "curState=android.net.wifi.WifiWatchdogStateMachine$"
					+ (markers ? "OnlineState\n" : "NotConnectedState\n"));
			write(new File(device, "pass.sh"), "exit 0\n");
			// The script prints 30000 numbered lines, then "broken", then exits with code 3. The
			// case must still pass and must relay the tail of that long output.
			write(new File(device, "fail.sh"), "seq 1 30000\necho broken\nexit 3\n");
			DeviceRun r = DeviceRun.run(device, 60, CASE, NAME + "testSys", "-e", "dumpsys", String.valueOf(markers),
					"-e", "pass", device + "/pass.sh", "-e", "fail", device + "/fail.sh");
			// r.out is the failure message, so a failed run shows its own output.
			assertEquals(r.out, 0, r.exit);
			assertTrue(r.out.contains("30000\nbroken"));
		}
	}

	@Test
	public void logLinesAndSleeper() throws Exception {
		String out = ok("framework", "google", CASE, NAME + "testLogAndSleeper").out;
		// Eight digits, a dash, an HH:mm:ss clock, then a tab.
		String time = "\\d{8}-\\d\\d:\\d\\d:\\d\\d\t";
		assertTrue(out.matches("(?s).*UIAUTOMATOR_MESSAGE:\t" + time + "hello\n.*"));
		// The leading newline pins the COUNT tag to the start of a line.
		assertTrue(out.matches("(?s).*\nUIAUTOMATOR_COUNT:\t" + time + "rounds 3\n.*"));
		assertTrue(out.matches("(?s).*UIAUTOMATOR_ERROR:\t" + time + "bad\n.*"));
		assertTrue(out.matches("(?s).*UIAUTOMATOR_DEBUG:\t" + time + "dbg\n.*"));
		assertTrue(out.matches("(?s).*UIAUTOMATOR_FAILURE:\t" + time + "lost\n.*"));
		assertTrue(out.matches("(?s).*UIAUTOMATOR_ERROR:\t" + time + "UiObjectNotFoundException step\n.*"));
		assertTrue(out.matches("(?s).*UIAUTOMATOR_MESSAGE:\t" + time + "util hello\n.*"));
		assertEquals(2, count(out, "暂停1秒"));
	}

	@Test
	public void selectorBuildersFindTheirNodes() throws Exception {
		ok("framework", "google", CASE, NAME + "testSelectors");
	}

	@Test
	public void brandPicksPhotoLibrariesAndUnknownBrandLeavesNone() throws Exception {
		// Each brand must resolve to its own PhotoAction class. SAMSUNG is given in capitals.
		ok("framework", "google", CASE, NAME + "testBrand", "-e", "photo", "com.meltavex.uia.lfm.google.PhotoAction");
		ok("framework", "SAMSUNG", CASE, NAME + "testBrand", "-e", "photo", "com.meltavex.uia.lfm.samsung.PhotoAction");
		ok("framework", "xiaomi", CASE, NAME + "testBrand", "-e", "photo", "com.meltavex.uia.lfm.xiaomi.PhotoAction");
		// An unknown brand leaves the library unset and prints the warning twice.
		String out = ok("framework", "huawei", CASE, NAME + "testBrand", "-e", "photo", "null").out;
		assertEquals(2, count(out, "Brand Not Define!!!"));
	}

	@Test
	public void testBasePrintsDeviceAndDescriptionAndReadsSwitches() throws Exception {
		// The switches are passed as "TRUE" and "true", so both spellings must turn the feature
		// on.
		String out = ok("framework", "google", CASE, NAME + "testBase", "-e", "screencap", "TRUE", "-e", "logcat", "true").out;
		assertTrue(out.contains("manufacturer:\tLGE\n"));
		assertTrue(out.contains("brand:\t\tgoogle\n"));
		assertTrue(out.contains("model:\t\tNexus 5\n"));
		assertTrue(out.contains("version:\t4.4.4\n"));
		// The header with the case name, summary and author is expected exactly twice.
		assertEquals(2, count(out, "Case:\t\t" + FrameworkCase.class.getName() + "#testBase\n"));
		assertEquals(2, count(out, "Summary:\t描述\n"));
		assertEquals(2, count(out, "Author:\t\tqa.tester\n"));
		assertTrue(new File("/data/local/tmp/logcat/testBase").isDirectory());
	}

	@Test
	public void paramReadsParamsXmlAndToleratesItsAbsence() throws Exception {
		File xml = new File(Constants.PATH_PARAMS_XML);
		write(xml, "<params><Pin>P1</Pin><Password>a</Password><Password>b</Password></params>");
		try {
			// The case must read the Pin element, and must read both Password elements in order as
			// a,b.
			ok("framework", "google", CASE, NAME + "testParam", "-e", "pin", "P1", "-e", "passwords", "a,b");
		} finally {
			// The file is deleted even on failure, so the run without extras below finds no params
			// file.
			xml.delete();
		}
		ok("framework", "google", CASE, NAME + "testParam");
	}
}
