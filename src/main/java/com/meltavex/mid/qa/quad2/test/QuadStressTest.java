/*
 * Stress tests for a chat app, driven through UI Automator. Many methods repeat one user flow in a
 * counted loop, logging the pass number first and a blank line last. Screen elements come from pom
 * and multi-step flows from lfm, both used here without being declared. Clicks, waits, sleeps and
 * logging go through the Uia helpers, so each test only decides the order of steps. Loop bodies
 * wait for, or go back to, a known screen before the next pass, because each pass begins by
 * tapping something on that screen.
 */
package com.meltavex.mid.qa.quad2.test;

import com.android.uiautomator.core.UiDevice;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.meltavex.uia.Constants;
import com.meltavex.uia.Sleeper;
import com.meltavex.uia.Uia;
import com.meltavex.uia.annotation.Command;
import com.meltavex.uia.annotation.Description;
import com.meltavex.uia.codegen.Coder;

import junit.framework.Assert;

public class QuadStressTest extends QuadTestBase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testCreateChatWithOne() throws Exception {
		for (int i = 0; i < 200; i++) {
			Uia.log.message("创建单聊 " + i);
			lfm.createChatWithFirstContact();
			// 回到Messages界面
			Uia.hand.clickAndWaitForNewWindow(pom.chat.imageViewCommonTitleLeft(), "点击返回按钮");
			// Waiting for the search box confirms that the back tap reached the Messages tab
			// before the next chat is created.
			Uia.hand.waitForExists(pom.messages.editTextSearch(), "等待Tab Messages界面的出现");
			Uia.log.message(" ");
		}
	}

	/**
	 * Runs the same cycle as the single-chat test 100 times, creating a group from the first three
	 * contacts each time.
	 */
	public void testCreateDiscussGroup() throws Exception {
		for (int i = 0; i < 100; i++) {
			Uia.log.message("创建讨论组 " + i);
			lfm.createDiscussGroupWithFirstThreeContacts();
			// 回到Messages界面
			Uia.hand.clickAndWaitForNewWindow(pom.chat.imageViewCommonTitleLeft(), "点击返回按钮");
			Uia.hand.waitForExists(pom.messages.editTextSearch(), "等待Tab Messages界面的出现");
			Uia.log.message(" ");
		}
	}

	/**
	 * Each of 100 passes starts at the Quads tab, creates a location group and then disbands it at
	 * once, so the next pass creates a new one.
	 */
	public void testCreateLbsGroupAndDisband() throws Exception {
		for (int i = 0; i < 100; i++) {
			Uia.log.message("创建LBS群(创建后解散再创建) " + i);
			Uia.hand.click(pom.main.textViewQuads(), "点击Quads");
			Uia.hand.click(pom.quads.textViewCreateQuad(), "点击Create a Quad");
			lfm.createLbsGroup();
			// Pauses for TIME_DEFAULT between creating and disbanding. The waitForIdle at the end
			// lets the UI settle before the next tap on Quads.
			Uia.sleeper.sleep(Sleeper.Interval.TIME_DEFAULT);
			lfm.disbandLbsGroup();
			getUiDevice().waitForIdle();
			Uia.log.message(" ");
		}
	}

	/**
	 * The Command value is the shell line that runs only this test. The method opens the New Quad
	 * form once, then opens and leaves the location picker 100 times.
	 */
	@Command("uiautomator runtest uiautomatorTest.jar -e class com.meltavex.mid.qa.quad2.test.QuadStressTest#testDragPoi")
	@Description(author = "qa.author", condition = "", summary = "拖拽地图上点", version = "2.2")
	public void testDragPoi() throws Exception {
		Uia.hand.click(pom.main.textViewQuads(), "点击Quads");
		Uia.hand.click(pom.quads.textViewCreateQuad(), "点击Create a Quad");
		Uia.hand.waitForExists(pom.quads.textViewAQuadIsAllAbout(), "等待创建Quad的弹窗出现");
		Uia.hand.clickAndWaitForNewWindow(pom.quads.textViewCreate(), "点击创建按钮");
		for (int i = 0; i < 100; i++) {
			Uia.log.message("连续刷新POI列表 " + i);
			Uia.hand.clickAndWaitForNewWindow(pom.newQuad.textViewLocation(), "进入选择地点界面");
			// The progress bar must first appear and then vanish, so each pass waits for a new
			// load of the nearby list.
			Uia.hand.waitForExists(pom.nearbyLocations.progressBar(), "等待ProgressBar出现");
			Uia.hand.waitUntilGone(pom.nearbyLocations.progressBar(), "等待ProgressBar消失");
			Uia.hand.waitForExists(pom.nearbyLocations.listView());
			try {
				// An empty list gets an extra short pause. A missing list is logged instead of
				// thrown, so one failed load does not end the loop.
				if (pom.nearbyLocations.listView().getChildCount() == 0) {
					Uia.sleeper.sleep(5);
				}
			} catch (UiObjectNotFoundException e) {
				Uia.log.errorException(e, "NearbyLocations界面的listView中没有POI");
			}

			Uia.log.message("按返回键");
			getUiDevice().pressBack(); // 查看是否回到第一个界面
			getUiDevice().waitForIdle();
			// If one back press did not return to the New Quad form, a second press is sent. The
			// form is not checked again after that.
			if (!pom.newQuad.textViewNewQuad().exists()) {
				getUiDevice().waitForIdle();
				Uia.log.message("“New Quad”不存在，按一次返回键");
				getUiDevice().pressBack(); // 查看是否回到第一个界面
				getUiDevice().waitForIdle();
			}
			Uia.sleeper.sleep(1);
			Uia.log.message(" ");
		}
	}

	/**
	 * Force-stops the app package named in the call and asserts nothing.
	 */
	public void testForceQuitApp() {
		Uia.util.forceStopApp("com.quad");
	}

	/**
	 * Each Iat receive test only opens the first chat session and pauses, for a different length
	 * per test. None of them sends or checks anything.
	 */
	public void testIatReceiveEmoji() {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.relativeLayoutChatSession(1), "点击回话列表中第一个");
		Uia.sleeper.sleep(400);
	}

	public void testIatReceiveOfflineMessage() {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.relativeLayoutChatSession(1), "点击回话列表中第一个");
	}

	public void testIatReceivePicture() {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.relativeLayoutChatSession(1), "点击回话列表中第一个");
		Uia.sleeper.sleep(3000);
	}

	public void testIatReceiveText() {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.relativeLayoutChatSession(1), "点击回话列表中第一个");
		Uia.sleeper.sleep(400);
	}

	public void testIatReceiveVoice() {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.relativeLayoutChatSession(1), "点击回话列表中第一个");
		Uia.sleeper.sleep(3000);
	}

	/**
	 * Logs out from Profile and back in with the inherited mUser and mPassword, 50 times. The
	 * EVENT_REFRESH pause separates the logout from the next login.
	 */
	public void testLoginAndLogout() throws Exception {
		for (int i = 0; i < 50; i++) {
			Uia.log.message("登录&注销 " + i);
			Uia.hand.click(pom.main.textViewProfile(), "跳到Profile");
			lfm.logout();
			Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
			lfm.login(mUser, mPassword);
			Uia.log.message(" ");
		}
	}

	/**
	 * Opens a chat chosen by a fixed title, then sends 200 texts, 500 emotions, 200 local photos
	 * and 200 voice messages, in that order.
	 */
	public void testOfflineMessage() throws UiObjectNotFoundException {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.textViewChatSession("rowan"), "点击与rowan聊天quad");
		if (pom.chat.buttonHoldToRecord().exists()) {
			Uia.hand.click(pom.chat.buttonCancelRecord(), "如果录音按钮存在，则点击关闭");
		}
		lfm.sendText(200);
		lfm.sendEmotion(500);
		lfm.sendPhotoLocal(lib.lfm.photo, 200);
		lfm.sendVoice(200);
		// This cancel-record click runs whether or not the record button is showing.
		Uia.hand.click(pom.chat.buttonCancelRecord(), "取消录音");
	}

	/**
	 * Each of 100 passes selects the Quads tab again and scrolls the list backward to start its
	 * refresh. It then waits for the spinner to show and to go.
	 */
	public void testRefreshLbsGroupList() throws Exception {
		for (int i = 0; i < 100; i++) {
			Uia.log.message("连续刷新LBS群列表 " + i);
			Uia.hand.click(pom.main.textViewQuads(), "点击Quads");
			Uia.log.message("刷新Quad列表");
			pom.quads.listView().scrollBackward();
			Uia.hand.waitForExists(pom.quads.progressBar(), "等待刷新小菊花出现");
			Uia.hand.waitUntilGone(pom.quads.progressBar(), "等待刷新小菊花消失");
			Uia.log.message(" ");
		}
	}

	/**
	 * Same flow as testDragPoi, except that the picker is opened through relativeLayoutLocation
	 * instead of textViewLocation.
	 */
	public void testRefreshPoiList() throws Exception {
		Uia.hand.click(pom.main.textViewQuads(), "点击Quads");
		Uia.hand.click(pom.quads.textViewCreateQuad(), "点击Create a Quad");
		Uia.hand.waitForExists(pom.quads.textViewAQuadIsAllAbout(), "等待创建Quad的弹窗出现");
		Uia.hand.clickAndWaitForNewWindow(pom.quads.textViewCreate(), "点击创建按钮");
		for (int i = 0; i < 100; i++) {
			Uia.log.message("连续刷新POI列表 " + i);
			Uia.hand.clickAndWaitForNewWindow(pom.newQuad.relativeLayoutLocation(), "进入选择地点界面");
			Uia.hand.waitForExists(pom.nearbyLocations.progressBar(), "等待ProgressBar出现");
			Uia.hand.waitUntilGone(pom.nearbyLocations.progressBar(), "等待ProgressBar消失");
			Uia.hand.waitForExists(pom.nearbyLocations.listView());
			try {
				if (pom.nearbyLocations.listView().getChildCount() == 0) {
					Uia.sleeper.sleep(5);
				}
			} catch (UiObjectNotFoundException e) {
				Uia.log.errorException(e, "NearbyLocations界面的listView中没有POI");
			}
			Uia.log.message("按返回键");
			getUiDevice().pressBack(); // 查看是否回到第一个界面
			getUiDevice().waitForIdle();
			if (!pom.newQuad.textViewNewQuad().exists()) {
				getUiDevice().waitForIdle();
				Uia.log.message("“New Quad”不存在，按一次返回键");
				getUiDevice().pressBack(); // 查看是否回到第一个界面
				getUiDevice().waitForIdle();
			}
			Uia.sleeper.sleep(1);
			Uia.log.message(" ");
		}
	}

	@Description(author = "qa.author", summary = "搜索Pin", version = "2.1")
	public void testSearchPin() throws UiObjectNotFoundException {
		lfm.goTabContactsListByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.contacts.imageViewSearch(), "点击右上角搜索Quad按钮");

		// Alternates two fixed pins 100 times. After each search it asserts that the expected name
		// appears within INTERVAL_LONG, then presses back to return to the search form.
		for (int i = 0; i < 100; i++) {
			Uia.hand.setText(pom.contacts.editTextPin(), "UZ432UAP", "输入Pin码");
			Uia.hand.click(pom.contacts.buttonSearch(), "Search");
			Uia.sleeper.sleep(2);
			Assert.assertTrue(Coder.pom.getTextViewByText("quad test ").waitForExists(Constants.INTERVAL_LONG));
			UiDevice.getInstance().pressBack();
			Uia.hand.setText(pom.contacts.editTextPin(), "");
			Uia.hand.setText(pom.contacts.editTextPin(), "UR635PDK", "输入Pin码");
			Uia.hand.click(pom.contacts.buttonSearch(), "Search");
			Uia.sleeper.sleep(2);
			Assert.assertTrue(Coder.pom.getTextViewByText("Xxxxx ").waitForExists(Constants.INTERVAL_LONG));
			UiDevice.getInstance().pressBack();
		}
	}

	@Description(author = "qa.author", summary = "测试读取Xml正常", version = "2.1")
	public void testSearchPinTest() throws UiObjectNotFoundException {
		// Runs the same alternating search as testSearchPin, but the pins and expected names come
		// from Uia.param. Each Password value is only logged.
		String pin = Uia.param.getParam("Pin");
		String userName = Uia.param.getParam("UserName");
		String quadPin = Uia.param.getParam("QuadPin");
		String quadName = Uia.param.getParam("QuadName");
		for (String e : Uia.param.getParams("Password")) {
			Uia.log.message(e);
		}

		lfm.goTabContactsListByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.contacts.imageViewSearch(), "点击右上角搜索Quad按钮");

		for (int i = 0; i < 100; i++) {
			Uia.hand.setText(pom.contacts.editTextPin(), pin, "输入Pin码");
			Uia.hand.click(pom.contacts.buttonSearch(), "Search");
			Uia.sleeper.sleep(2);
			// A mismatch fails the test on this pass, and the remaining passes do not run.
			Assert.assertEquals(userName, Coder.pom.getTextViewByText(userName).getText());
			UiDevice.getInstance().pressBack();
			Uia.hand.setText(pom.contacts.editTextPin(), quadPin, "输入Pin码");
			Uia.hand.click(pom.contacts.buttonSearch(), "Search");
			Uia.sleeper.sleep(2);
			Assert.assertEquals(quadName, Coder.pom.getTextViewByText(quadName).getText());
			UiDevice.getInstance().pressBack();
		}
	}

	/**
	 * The send tests below share one shape: open the first session, leave record mode if its
	 * button shows, then call an lfm sender with a count.
	 */
	public void testSendEmoji() {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.relativeLayoutChatSession(1), "点击回话列表中第一个");
		if (pom.chat.buttonHoldToRecord().exists()) { // 如果录音按钮存在，则点击关闭
			Uia.hand.click(pom.chat.buttonCancelRecord(), "如果录音按钮存在，则点击关闭");
		}
		lfm.sendEmotion(500);
	}

	/**
	 * Identical to testSendEmoji, including the count of 500.
	 */
	public void testSendEmojiEndless() {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.relativeLayoutChatSession(1), "点击回话列表中第一个");
		if (pom.chat.buttonHoldToRecord().exists()) { // 如果录音按钮存在，则点击关闭
			Uia.hand.click(pom.chat.buttonCancelRecord(), "如果录音按钮存在，则点击关闭");
		}
		lfm.sendEmotion(500);
	}

	/**
	 * Counts differ between the send tests: 200 for camera photos and voice, 500 for local photos
	 * and text.
	 */
	public void testSendPicByCamera() throws UiObjectNotFoundException {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.relativeLayoutChatSession(1), "点击回话列表中第一个");
		if (pom.chat.buttonHoldToRecord().exists()) { // 如果录音按钮存在，则点击关闭
			Uia.hand.click(pom.chat.buttonCancelRecord(), "如果录音按钮存在，则点击关闭");
		}
		lfm.sendPhotoFromCamera(lib.lfm.photo, 200);
	}

	@Description(author = "qa.author", summary = "连续发送本地图片 500次", version = "2.1")
	public void testSendPicByLocal() throws UiObjectNotFoundException {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.relativeLayoutChatSession(1), "点击回话列表中第一个");
		if (pom.chat.buttonHoldToRecord().exists()) { // 如果录音按钮存在，则点击关闭
			Uia.hand.click(pom.chat.buttonCancelRecord(), "如果录音按钮存在，则点击关闭");
		}
		lfm.sendPhotoLocal(lib.lfm.photo, 500);
	}

	public void testSendText() {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.relativeLayoutChatSession(1), "点击回话列表中第一个");
		if (pom.chat.buttonHoldToRecord().exists()) { // 如果录音按钮存在，则点击关闭
			Uia.hand.click(pom.chat.buttonCancelRecord(), "如果录音按钮存在，则点击关闭");
		}
		lfm.sendText(500);
	}

	public void testSendVoice() {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.relativeLayoutChatSession(1), "点击回话列表中第一个");
		if (pom.chat.buttonHoldToRecord().exists()) { // 如果录音按钮存在，则点击关闭
			Uia.hand.click(pom.chat.buttonCancelRecord(), "如果录音按钮存在，则点击关闭");
		}
		lfm.sendVoice(200);
	}
}
