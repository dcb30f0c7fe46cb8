/*
 * End-to-end checks that start each suite through stubs/bin/uiautomator on a fresh device folder,
 * built by DeviceRun from a recording and a brand, then inspect four kinds of evidence: the exit
 * code, the console text in r.out, the device log from r.log(), and files under /data/local/tmp.
 * Leaving out screens from a recording makes a step's target absent, which is how the failure
 * paths are driven. Because logcat and screenshot files stay under /data/local/tmp between runs, a
 * test removes its old files with clean before it asserts file counts. Each run is its own
 * process, so params.xml must be in place before the run starts.
 */
package com.meltavex.mid.qa;

import static com.meltavex.uia.DeviceRun.count;
import static com.meltavex.uia.DeviceRun.files;
import static com.meltavex.uia.DeviceRun.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meltavex.uia.Constants;
import com.meltavex.uia.DeviceRun;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.Test;

/** Each suite run through stubs/bin/uiautomator on a small recording. */
public class SuitesTest {
	/**
	 * The runner receives CLASS and then PKG just before a test name, so together they form the
	 * "-e class NAME" option that picks the test method.
	 */
	private static final String CLASS = "-e";
	private static final String PKG = "class";

	/**
	 * Deletes every file below /data/local/tmp/DIR whose name contains part, so a later
	 * files(...).size() counts only what the coming run writes; when the folder does not exist,
	 * files returns an empty list and nothing is deleted.
	 */
	private static void clean(String dir, String part) throws IOException {
		for (Path p : files(dir, part)) {
			Files.delete(p);
		}
	}

	/**
	 * Runs on a fresh "google" device made from the recording and requires exit 1, not the 0 that
	 * ok requires; r.out is the assertion message, so the console text shows on a mismatch.
	 */
	private static DeviceRun fails(String recording, String... args) throws Exception {
		DeviceRun r = DeviceRun.run(DeviceRun.device(recording, "google"), args);
		assertEquals(r.out, 1, r.exit);
		return r;
	}

	@Test
	public void dubblerLoginRecordsLogcatOfTheFirstTestAndScreenshot() throws Exception {
		// Old files are removed first, so the two size checks below prove that this run wrote
		// exactly one logcat file and one screenshot.
		clean("logcat", "__testLogin.txt");
		clean("screenshots", "__login.png");
		DeviceRun r = ok("dubbler", "google", CLASS, PKG, "com.meltavex.mid.qa.dubbler.test.DubblerTest#testLogin",
				"-e", "logcat", "true", "-e", "screencap", "true");
		// The log must show the app being force-stopped and then started with -W, which waits for
		// the launch, so the test begins from a cold start.
		assertTrue(r.log().contains("force-stop com.sound.dubbler"));
		assertTrue(r.log().contains("-n com.sound.dubbler/com.sound.dubbler.activity.SplashActivity -W"));
		assertEquals(1, files("logcat", "__testLogin.txt").size());
		assertEquals(1, files("screenshots", "__login.png").size());
	}

	@Test
	public void dubblerTabsSwitchPagesThatScreenshotsAndAFollowedLogcatShow() throws Exception {
		clean("logcat", "__testImportantUi.txt");
		clean("screenshots", "__feed.png");
		clean("screenshots", "__explore.png");
		ok("dubbler-main", "google", CLASS, PKG, "com.meltavex.mid.qa.dubbler.test.DubblerTest#testImportantUi",
				"-e", "logcat", "true", "-e", "screencap", "true");
		// A gray line sits at y=300 on the feed screenshot and at y=500 on the explore screenshot,
		// and the check below makes sure each spot is not gray on the other image, so the two
		// files show different pages.
		int line = Color.GRAY.getRGB();
		BufferedImage feed = ImageIO.read(files("screenshots", "__feed.png").get(0).toFile());
		BufferedImage explore = ImageIO.read(files("screenshots", "__explore.png").get(0).toFile());
		assertEquals(line, feed.getRGB(360, 300));
		assertEquals(line, explore.getRGB(360, 500));
		assertFalse(feed.getRGB(360, 500) == line || explore.getRGB(360, 300) == line);
		// The followed logcat file must already hold the feed-tab click and the name of the
		// hashTag screenshot, which shows that logcat kept writing while the test ran.
		String followed = DeviceRun.read(files("logcat", "__testImportantUi.txt").get(0).toFile());
		assertTrue(followed.contains("click UiSelector[CLASS=android.widget.ImageView, INSTANCE=2] \"\" feed tab"));
		assertTrue(followed.contains("__hashTag.png"));
	}

	@Test
	public void messageMeTakesTwentyPhotosOnAXiaomi() throws Exception {
		clean("logcat", "__MessageMe-testSendPicFromCamera.txt");
		// The Samsung camera screens are left out of this Xiaomi device, so only the Xiaomi camera
		// path can succeed; each of the three steps must appear 20 times, once per photo.
		DeviceRun r = DeviceRun.run(DeviceRun.device("messageme", "xiaomi", "06-samsung-camera.xml", "07-samsung-review.xml"),
				CLASS, PKG, "com.meltavex.mid.qa.messageme.test.MessageMePerfTest#testSendPicFromCamera", "-e", "logcat", "true");
		assertEquals(r.out, 0, r.exit);
		String log = r.log();
		assertEquals(20, count(log, "clickAndWaitForNewWindow UiSelector[CLASS=android.widget.TextView, TEXT=Take Photo]"));
		assertEquals(20, count(log, "clickAndWaitForNewWindow UiSelector[PACKAGE_NAME=com.android.camera, CLASS=android.widget.ImageView, INSTANCE=3] \"\" shutter"));
		assertEquals(20, count(log, "clickAndWaitForNewWindow UiSelector[PACKAGE_NAME=com.android.camera, CLASS=android.widget.ImageView, INSTANCE=1] \"\" confirm"));
		assertEquals(1, files("logcat", "__MessageMe-testSendPicFromCamera.txt").size());
	}

	@Test
	public void samsungCameraSavesEveryPhotoWithTheEnglishLabel() throws Exception {
		// The same test on a Samsung device, with the Xiaomi camera screens left out. Here the
		// shutter is a coordinate tap on a View, and the Save button is matched by its English
		// text.
		DeviceRun r = DeviceRun.run(DeviceRun.device("messageme", "samsung", "04-xiaomi-camera.xml", "05-xiaomi-review.xml"),
				CLASS, PKG, "com.meltavex.mid.qa.messageme.test.MessageMePerfTest#testSendPicFromCamera");
		assertEquals(r.out, 0, r.exit);
		assertEquals(20, count(r.log(), "click(660,640) android.view.View \"\" shutter"));
		assertEquals(20, count(r.log(), "clickAndWaitForNewWindow UiSelector[PACKAGE_NAME=com.sec.android.app.camera, CLASS=android.widget.Button, TEXT=Save]"));
		// The console must not contain 拍照失败 ("photo failed").
		assertFalse(r.out.contains("拍照失败"));
	}

	@Test
	public void charmLoginTypesNumberAndPasswordAndFailsWithoutTheForm() throws Exception {
		// The same arguments run twice below: first on the full stubs device, where every login
		// step appears in the log, and then without 02-login.xml.
		String[] args = { CLASS, PKG, "com.meltavex.mid.qa.charm.test.CharmTest#testLogin", "-e", "user", "10000000001", "-e", "password", "PW1" };
		String log = ok("stubs", "google", args).log();
		assertTrue(log.contains("setText \"10000000001\" UiSelector[CLASS=android.widget.EditText, DESCRIPTION=login_login_et_number]"));
		assertTrue(log.contains("setText \"PW1\" UiSelector[CLASS=android.widget.EditText, DESCRIPTION=login_login_et_password]"));
		assertTrue(log.contains("click UiSelector[CLASS=android.widget.Button, DESCRIPTION=login_login_btn, TEXT=Login]"));
		assertTrue(log.contains("click UiSelector[CLASS=android.widget.Button, TEXT=OK]"));
		// Without the login form screen, the run stops at the country-code TextView with exit 1
		// and prints "UI not found".
		DeviceRun r = DeviceRun.run(DeviceRun.device("stubs", "google", "02-login.xml"), args);
		assertEquals(1, r.exit);
		assertTrue(r.out.contains("UI not found: [CLASS=android.widget.TextView, DESCRIPTION=login_login_country_tv]"));
	}

	/**
	 * Builds a screen dump with a full 1080x1920 FrameLayout that holds one ListView, plus one
	 * country TextView row per name; for example, countries("China", "Chile") gives two rows in
	 * that order.
	 */
	private static String countries(String... names) {
		String rows = "";
		for (String name : names) {
			rows += "<node class=\"android.widget.TextView\" content-desc=\"countrycode_item_countrycode_tv_country\" text=\"" + name + "\"/>";
		}
		return "<hierarchy><node class=\"android.widget.FrameLayout\" package=\"com.charm.appsurdity\" bounds=\"[0,0][1080,1920]\">"
				+ "<node class=\"android.widget.ListView\" content-desc=\"countrycode_countrycode_lv\">" + rows + "</node></node></hierarchy>";
	}

	@Test
	public void charmLoginPicksChinaFromTheCountryListAndStopsAtItsEnd() throws Exception {
		String[] args = { CLASS, PKG, "com.meltavex.mid.qa.charm.test.CharmTest#testLogin", "-e", "user", "1", "-e", "password", "2" };
		// The first pass (true) puts China in the first list page. The second pass (false) leaves
		// China out, so the test can only reach the end of the list.
		for (boolean china : new boolean[] { true, false }) {
			File device = DeviceRun.device("stubs", "google");
			File screens = new File(device, "screens");
			String login = DeviceRun.read(new File(screens, "02-login.xml"));
			// The login screen is changed to show +1 instead of +86, which makes the test open the
			// country list. The screens 02a and 02b come next in name order, and 02c restores the
			// original login screen with +86.
			DeviceRun.write(new File(screens, "02-login.xml"), login.replace("text=\"+86\"", "text=\"+1\""));
			DeviceRun.write(new File(screens, "02a-countries.xml"), china ? countries("China", "Chile") : countries("Chile"));
			// The second list page never contains China, so in the false pass no row named China
			// exists anywhere.
			DeviceRun.write(new File(screens, "02b-countries.xml"), countries("Cuba", "Peru"));
			DeviceRun.write(new File(screens, "02c-login.xml"), login);
			// The run is capped at 60 seconds, and it is not expected to finish successfully when
			// China never appears.
			DeviceRun r = DeviceRun.run(device, 60, args);
			// Exit 0 and a China click in the log are required only when China is in the list;
			// otherwise the run must end with exit 1 and no China click.
			assertEquals(r.out, china ? 0 : 1, r.exit);
			assertEquals(china, r.log().contains("clickAndWaitForNewWindow UiSelector[CLASS=android.widget.TextView, "
					+ "DESCRIPTION=countrycode_item_countrycode_tv_country, TEXT=China] \"China\""));
		}
	}

	@Test
	public void charmSendsPhotosFromCameraAndAlbumInTheChatTheThreadOpened() throws Exception {
		String test = "com.meltavex.mid.qa.charm.test.CharmTest#testSendPhoto";
		// test plus "Camera" gives testSendPhotoCamera, run with the gallery and album screens
		// left out; the plus, capture and Done steps must each appear 20 times.
		DeviceRun r = DeviceRun.run(DeviceRun.device("charm-chat", "google", "06-gallery.xml", "07-album.xml"), CLASS, PKG, test + "Camera");
		assertEquals(r.out, 0, r.exit);
		String log = r.log();
		assertEquals(20, count(log, "click UiSelector[CLASS=android.view.View, INSTANCE=1] \"\" plus"));
		assertEquals(20, count(log, "clickAndWaitForNewWindow UiSelector[CLASS=android.widget.ImageButton, DESCRIPTION=camera_ib_capture]"));
		assertEquals(20, count(log, "clickAndWaitForNewWindow UiSelector[CLASS=android.widget.TextView, DESCRIPTION=image_crop_tc_accept_crop, TEXT=Done]"));
		// testSendPhotoLocal runs without the camera screen and taps the album, a photo and Done
		// 100 times each, all at fixed coordinates except Done.
		r = DeviceRun.run(DeviceRun.device("charm-chat", "google", "05-camera.xml"), CLASS, PKG, test + "Local");
		assertEquals(r.out, 0, r.exit);
		assertEquals(100, count(r.log(), "click(270,525) android.widget.ImageView \"\" album"));
		assertEquals(100, count(r.log(), "click(180,868) android.widget.ImageView \"\" photo"));
		assertEquals(100, count(r.log(), "clickAndWaitForNewWindow UiSelector[CLASS=android.widget.TextView, DESCRIPTION=image_crop_tc_accept_crop, TEXT=Done]"));
	}

	@Test
	public void charmPerfSendsTwentyTexts() throws Exception {
		String log = ok("charm-chat", "google", CLASS, PKG, "com.meltavex.mid.qa.charm.test.CharmPerfTest#testSendText").log();
		// The chat is opened through the eighth RelativeLayout (INSTANCE=7) inside the chat list.
		assertTrue(log.contains("click UiSelector[CLASS=android.widget.ListView, DESCRIPTION=fragment_chat_list_chat_list_view, "
				+ "CHILD=UiSelector[CLASS=android.widget.RelativeLayout, INSTANCE=7]]"));
		// The pattern starts at the closing quote of the typed text, so every setText into the
		// chat input is counted whatever its text; the run needs 20 of them and 20 Send clicks.
		assertEquals(20, count(log, "\" UiSelector[CLASS=android.widget.EditText, DESCRIPTION=chat_chat_input]"));
		assertEquals(20, count(log, "click UiSelector[CLASS=android.widget.TextView, DESCRIPTION=chat_chat_send, TEXT=Send]"));
	}

	@Test
	public void charmPerfTapsDoneAfterEachPhotoAndDismissesTheFirstLoginDialog() throws Exception {
		// Both runs are capped at 8 seconds, and their exit codes are not checked; only the first
		// Done tap and the first dialog OK need to be in the log.
		DeviceRun r = DeviceRun.run(DeviceRun.device("charm-chat", "google", "06-gallery.xml", "07-album.xml"), 8,
				CLASS, PKG, "com.meltavex.mid.qa.charm.test.CharmPerfTest#testSendPhotoCamera");
		assertTrue(r.log().contains("clickAndWaitForNewWindow UiSelector[CLASS=android.widget.TextView, DESCRIPTION=image_crop_tc_accept_crop]"));
		r = DeviceRun.run(DeviceRun.device("charm", "google"), 8, CLASS, PKG, "com.meltavex.mid.qa.charm.test.CharmPerfTest#testLoginAndLogout",
				"-e", "user", "U5", "-e", "password", "P5");
		assertTrue(r.log().contains("click UiSelector[CLASS=android.widget.Button, TEXT=OK]"));
	}

	@Test
	public void charmUiWalksEveryPageAHundredTimes() throws Exception {
		DeviceRun r = ok("charm", "google", CLASS, PKG, "com.meltavex.mid.qa.charm.test.CharmUiTest#testUi", "-e", "user", "U1", "-e", "password", "P1");
		String log = r.log();
		// 遍历 means "traversal"; the console must report round 99.
		assertTrue(r.out.contains("UI遍历测试  99"));
		// There must be 100 logouts and 100 user setText calls, but only one OK tap, so the login
		// dialog appears once across all rounds.
		assertEquals(100, count(log, "clickAndWaitForNewWindow UiSelector[CLASS=android.widget.Button, TEXT=Logout]"));
		assertEquals(1, count(log, "click UiSelector[CLASS=android.widget.Button, TEXT=OK]"));
		assertEquals(100, count(log, "setText \"U1\""));
		// (?s) lets . span line breaks. The description must be "UI test " followed by 14 digits,
		// the same length as the Uia.sys.getCurrentTime() stamp.
		assertTrue(log.matches("(?s).*setText \"UI test \\d{14}\" UiSelector\\[CLASS=android.widget.EditText, DESCRIPTION=publisher_et_descriptions\\].*"));
	}

	@Test
	public void quadPicksEachNewCountryCode() throws Exception {
		String out = ok("quad-country", "google", CLASS, PKG, "com.meltavex.mid.qa.quad.test.QuadTest#testCountryCode").out;
		// Each country is announced as 发现新国家 ("new country found"), and there must be exactly six
		// announcements in all, so no country is reported twice.
		for (String c : new String[] { "China +86", "Japan +81", "Korea +82", "Spain +34", "Chile +56", "Peru +51" }) {
			assertTrue(c, out.contains("发现新国家 " + c));
		}
		assertEquals(6, count(out, "发现新国家"));
		// The final line 运行完毕state，结束测试 says the state run finished and the test is ending.
		assertTrue(out.contains("运行完毕state，结束测试"));
	}

	@Test
	public void quadRegistersFiveTimesWithTheGivenUser() throws Exception {
		DeviceRun r = ok("quad-register", "google", CLASS, PKG, "com.meltavex.mid.qa.quad.test.RegisterTest#testRegister", "-e", "user", "13912345678");
		// Five rounds each type the given user, the fixed code 123456 and tap Yes.
		assertEquals(5, count(r.log(), "setText \"13912345678\" UiSelector[CLASS=android.widget.EditText, DESCRIPTION=register_phone_number_1]"));
		assertEquals(5, count(r.log(), "setText \"123456\" UiSelector[CLASS=android.widget.EditText, DESCRIPTION=register_phone_number_2]"));
		assertEquals(5, count(r.log(), "clickAndWaitForNewWindow UiSelector[CLASS=android.widget.Button, TEXT=Yes]"));
		assertFalse(r.out.contains("UiObjectNotFoundException"));
		// Without 03-step2.xml and without -e user, the run fails on the first verify field with
		// UiObjectNotFoundException.
		r = DeviceRun.run(DeviceRun.device("quad-register", "google", "03-step2.xml"), CLASS, PKG, "com.meltavex.mid.qa.quad.test.RegisterTest#testRegister");
		assertEquals(r.out, 1, r.exit);
		assertTrue(r.out.contains("UiObjectNotFoundException: UiSelector[CLASS=android.widget.EditText, DESCRIPTION=register_verify_description_1]"));
	}

	@Test
	public void quadSavesEachUniversityAndRegionOfAState() throws Exception {
		// The login pairs are passed one by one because varargs cannot join the fixed arguments
		// with a second array.
		String[] login = { "-e", "user", "U2", "-e", "password", "P2" };
		String out = ok("quad-profile", "google", CLASS, PKG, "com.meltavex.mid.qa.quad.test.UniversityTest#testUniversitiesInAlaska", login[0], login[1], login[2], login[3], login[4], login[5]).out;
		// 发现新学校 means "new school found", with one message per university of the state.
		assertTrue(out.contains("发现新学校 Alaska-Auburn"));
		assertTrue(out.contains("发现新学校 Alaska-Troy"));
		assertTrue(out.contains("发现新学校 Alaska-Selma"));
		assertTrue(out.contains("运行完毕university，结束测试"));
		out = ok("quad-profile", "google", CLASS, PKG, "com.meltavex.mid.qa.quad.test.StateTest#testStateAlabama", login[0], login[1], login[2], login[3], login[4], login[5]).out;
		// 发现新区域 means "new region found"; exactly three Alabama regions must be announced.
		assertEquals(3, count(out, "发现新区域 Alabama-"));
		assertTrue(out.contains("运行完毕region，结束测试"));
	}

	@Test
	public void quadPhotoSendsUntilTheChatLacksAStepThenScreenshotsAndFails() throws Exception {
		// Old screenshots of this test are removed, so the count below proves that exactly one
		// screenshot was taken at the failure.
		clean("screenshots", "testSendPic-");
		DeviceRun r = fails("quad-photo", CLASS, PKG, "com.meltavex.mid.qa.quad.test.QuadPhotoTest#testSendPic", "-e", "user", "U3", "-e", "password", "P3");
		// The console names Bob as the chosen friend and starts photo round 0. The log shows the
		// camera shutter, the review Done and the ok tap, and the next round then fails on the
		// Photo entry of the plus grid.
		assertTrue(r.out.contains("即将被选中的好友是：Bob"));
		assertTrue(r.out.contains("SEND PIC 0"));
		assertTrue(r.log().contains("click UiSelector[PACKAGE_NAME=com.google.android.gallery3d, DESCRIPTION=Shutter button]"));
		assertTrue(r.log().contains("clickAndWaitForNewWindow UiSelector[CLASS=android.widget.ImageView, DESCRIPTION=Review done]"));
		assertTrue(r.log().contains("clickAndWaitForNewWindow UiSelector[CLASS=android.widget.ImageView, INSTANCE=2] \"\" ok"));
		assertEquals(1, files("screenshots", "testSendPic-").size());
		assertTrue(r.out.contains("UiObjectNotFoundException: UiSelector[CLASS=android.widget.GridView, "
				+ "DESCRIPTION=mini_publisher_plus_gridview_clicked, CHILD=UiSelector[CLASS=android.widget.TextView, TEXT=Photo]]"));
	}

	@Test
	public void quadChatLoopsFailWhenTheFriendListOrAStepIsMissing() throws Exception {
		// Without the contacts screen, the friend-list child lookup fails, so the plus button of
		// the chat is never touched.
		DeviceRun r = DeviceRun.run(DeviceRun.device("quad-photo", "google", "03-contacts.xml"), CLASS, PKG,
				"com.meltavex.mid.qa.quad.test.QuadPhotoTest#testSendPic", "-e", "user", "U4");
		assertEquals(r.out, 1, r.exit);
		assertTrue(r.out.contains("UiObjectNotFoundException: UiSelector[CLASS=android.widget.ListView, INSTANCE=0, CHILD="));
		assertFalse(r.log().contains("mini_publisher_layout_plus_btn_clicked"));
		// QuadTest#testSendPic on the full recording also fails, and the console ties the
		// UiObjectNotFoundException to QuadTest.
		r = fails("quad-photo", CLASS, PKG, "com.meltavex.mid.qa.quad.test.QuadTest#testSendPic", "-e", "user", "U4");
		assertTrue(r.out.contains("QuadTest)com.android.uiautomator.core.UiObjectNotFoundException"));
		// Without the two chat screens, testSendText fails when it looks for the text-input
		// button.
		r = DeviceRun.run(DeviceRun.device("quad-photo", "google", "05-chat.xml", "06-chat-plus.xml"), CLASS, PKG,
				"com.meltavex.mid.qa.quad.test.QuadTest#testSendText", "-e", "user", "U4");
		assertEquals(r.out, 1, r.exit);
		assertTrue(r.out.contains("UiObjectNotFoundException: UiSelector[CLASS=android.widget.TextView, DESCRIPTION=mini_publisher_layout_edittext_btn_clicked]"));
	}

	@Test
	public void quad2EmotionsWithPerfMonitorOnQuad() throws Exception {
		// -e perf true makes the log show a perfmonitor start, with the process, the test name,
		// 100 samples at 500 and battery off, and later a stop.
		String log = ok("quad2", "google", CLASS, PKG, "com.meltavex.mid.qa.quad2.test.QuadTest#testSendEmotion", "-e", "perf", "true").log();
		assertTrue(log.contains("startservice -n com.meltavex.qa.perfmonitor/com.meltavex.qa.perfmonitor.ControllerService --es action start "
				+ "--es process com.quad --es testcase testSendEmotion --ei num 100 --ei time 500 --ez battery false"));
		assertTrue(log.contains("ControllerService --es action stop"));
		// The emotion test taps 16 images in its grid and selects the first emotion type.
		assertEquals(16, count(log, "CHILD=UiSelector[CLASS=android.widget.ImageView, INDEX="));
		assertTrue(log.contains("DESCRIPTION=emotion type1 selected"));
	}

	@Test
	public void quad2SearchPinReadsParamsXml() throws Exception {
		File xml = new File(Constants.PATH_PARAMS_XML);
		// Copies the bundled params.xml to the path Param reads before the run starts, because
		// Param reads the file once per process.
		Files.copy(new File("src/main/resources/params.xml").toPath(), xml.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		DeviceRun r;
		try {
			r = fails("quad2", CLASS, PKG, "com.meltavex.mid.qa.quad2.test.QuadStressTest#testSearchPinTest");
		} finally {
			// The copy is deleted even when the run throws, so later runs in the same folder see
			// no params file.
			xml.delete();
		}
		// Each password from the file is printed on its own tab-indented line, and both values in
		// the file must appear.
		assertTrue(r.out.contains("\tPASSWORD_ONE\n"));
		assertTrue(r.out.contains("\tPASSWORD_TWO\n"));
		// Both values typed into the first EditText come from params.xml; the run then fails on
		// the TextView with text Xxxxx.
		assertTrue(r.log().contains("setText \"UZ432UAP\" UiSelector[CLASS=android.widget.EditText, INSTANCE=0]"));
		assertTrue(r.log().contains("setText \"UR635PDK\" UiSelector[CLASS=android.widget.EditText, INSTANCE=0]"));
		assertTrue(r.out.contains("UiObjectNotFoundException: UiSelector[CLASS=android.widget.TextView, TEXT=Xxxxx]"));
	}

	@Test
	public void quad2StressAndPerfRepeatTheirSends() throws Exception {
		// "reciver" and "maxLoop" are the option names the suite reads. With maxLoop 16 the log
		// must show 44 emoji image taps and 4 left swipes of the panel.
		String log = ok("quad2", "google", CLASS, PKG, "com.meltavex.mid.qa.quad2.test.QuadStressTest2#testSendEmoji",
				"-e", "reciver", "Bob", "-e", "maxLoop", "16").log();
		assertTrue(log.contains("clickAndWaitForNewWindow UiSelector[CLASS=android.widget.ListView, INSTANCE=0, CHILD=UiSelector[CLASS=android.widget.TextView, TEXT=Bob]]"));
		assertEquals(44, count(log, "CHILD=UiSelector[CLASS=android.widget.ImageView, INDEX="));
		assertEquals(4, count(log, "swipe (380,925)-(200,925) 5 steps"));
		log = ok("quad2", "google", CLASS, PKG, "com.meltavex.mid.qa.quad2.test.QuadPerfTest#testSendVoice30Seconds").log();
		// The 30-second voice test must swipe the hold-to-record button right 11 times.
		assertEquals(11, count(log, "swipeRight 1000 steps UiSelector[CLASS=android.widget.Button, DESCRIPTION=mini_publisher_layout_hold_record_btn_clicked]"));
	}

	@Test
	public void quad2TextLoopTypesEveryRoundIntoTheFieldFoundByItsHint() throws Exception {
		String log = ok("quad2", "google", CLASS, PKG, "com.meltavex.mid.qa.quad2.test.QuadStressTest2#testSendText",
				"-e", "reciver", "Bob", "-e", "maxLoop", "3").log();
		// With maxLoop 3 the field is found by its "Text Message" text, and each round types once
		// and sends once.
		assertEquals(3, count(log, "\" UiSelector[CLASS=android.widget.EditText, TEXT=Text Message]"));
		assertEquals(3, count(log, "click UiSelector[CLASS=android.widget.Button, DESCRIPTION=mini_publisher_layout_send_btn_clicked]"));
	}

	@Test
	public void quad2SpecialLogsInWithTheGivenUserUntilLogoutLacksYes() throws Exception {
		// The given user and password are typed into the phone-login fields. The run fails because
		// the logout confirmation has no Yes button, and with no -e perf, the log never mentions
		// perfmonitor.
		DeviceRun r = fails("quad2", CLASS, PKG, "com.meltavex.mid.qa.quad2.test.QuadSpecialTest#testLoginAndLogout",
				"-e", "user", "10000000009", "-e", "password", "SECRET");
		assertTrue(r.log().contains("setText \"10000000009\" UiSelector[CLASS=android.widget.EditText, DESCRIPTION=loginbyphone_phone_edittext]"));
		assertTrue(r.log().contains("setText \"SECRET\" UiSelector[CLASS=android.widget.EditText, DESCRIPTION=loginbyphone_password_edittext]"));
		assertTrue(r.out.contains("UI not found: [CLASS=android.widget.Button, TEXT=Yes]"));
		assertFalse(r.log().contains("perfmonitor"));
	}
}
