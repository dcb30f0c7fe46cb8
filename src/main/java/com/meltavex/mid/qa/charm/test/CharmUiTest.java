/*
 * Drives an Android app with UI Automator through most of its screens and saves a named screenshot
 * of each, repeating the whole tour 100 times. testUi calls the private cap methods in a fixed
 * order. Each one expects to start on a particular screen and leaves the app on the screen the
 * next call needs, so reordering or removing a call breaks the chain. The page objects in pom, the
 * helper lfm and the mUser/mPassword fields are inherited from CharmTestBase. setUp clears the
 * app's data once, so every run starts on the welcome screen.
 */
package com.meltavex.mid.qa.charm.test;

import com.android.uiautomator.core.UiDevice;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.meltavex.uia.Constants;
import com.meltavex.uia.Uia;
import com.meltavex.uia.annotation.Command;
import com.meltavex.uia.annotation.Description;
import com.meltavex.uia.codegen.Coder;

/*
 * 遍历UI并截图
 */
public class CharmUiTest extends CharmTestBase {

	/**
	 * 关于软件
	 */
	private void capAboutCharm() {
		// Must be called while Settings is shown. Clicking the action-bar title acts as Back here,
		// just as it does in the other settings screens.
		Uia.hand.clickAndWaitForNewWindow(pom.settings.relativeLayoutAboutSPM(), "进入About");
		// The screenshot waits for the privacy-policy row so that it shows the fully loaded page
		// rather than a blank transition.
		Uia.hand.waitForExists(pom.aboutCharm.relativeLayoutPrivacyPolicy());
		Uia.util.screencap("aboutCharm");
		Uia.hand.clickAndWaitForNewWindow(pom.aboutCharm.textViewAboutInActionBar(), "返回Setting");
	}

	/**
	 * 黑名单
	 */
	private void capBlockedList() {
		Uia.hand.clickAndWaitForNewWindow(pom.settings.relativeLayoutBlockedList(), "进入Blocked List");
		Uia.hand.waitForExists(pom.blockedList.textViewSearch());
		Uia.util.screencap("blockedList");
		// The search field opens within the same window, so a plain click plus waitForIdle is used
		// instead of a new-window wait. Navigate Up then collapses the search before the
		// action-bar click leaves the list.
		Uia.hand.click(pom.blockedList.textViewSearch(), "点击右上角搜索");
		getUiDevice().waitForIdle();
		Uia.util.screencap("blockedListSearch");
		Uia.hand.click(pom.blockedList.frameLayoutNavigateUp(), "Navigate Up");
		Uia.hand.clickAndWaitForNewWindow(pom.blockedList.textViewBlockedListInActionBar(), "返回Settings");
	}

	/**
	 * 进入广播列表
	 * 
	 * @throws UiObjectNotFoundException
	 */
	private void capBroadcastList() throws UiObjectNotFoundException {
		// A visible camera tab is used as the sign that the main screen has finished loading after
		// login.
		Uia.hand.waitForExists(pom.siderBar.imageViewCamera());
		Uia.hand.click(pom.siderBar.imageViewChat(), "点击Chat的tab");
		Uia.hand.clickAndWaitForNewWindow(pom.chat.imageViewBroadcastPic(1), "点击第一个Broadcast");
		Uia.hand.waitForExists(pom.broadcast.textViewBroadcastInActionBar());
		Uia.util.screencap("broadcastList");
	}

	/**
	 * 聊天界面
	 */
	private void capChat() {
		// Expects the chat opened by capChatStartFromBroadcast. It takes the unmuted and muted
		// shots and then unmutes again, so the next round's wait for the Mute control sees the
		// same starting state.
		Uia.hand.waitForExists(pom.chatSend.textViewMute());
		Uia.util.screencap("chatMuteFalse");
		Uia.hand.click(pom.chatSend.textViewMute(), "点击Mute");
		getUiDevice().waitForIdle();
		Uia.util.screencap("chatMuteTrue");
		Uia.hand.click(pom.chatSend.textViewUnmute(), "点击Unmute恢复声音");
		Uia.hand.click(pom.chatSend.getViewPlus(), "点 +");
		Uia.util.screencap("chatPlus");
		// Opens the in-chat camera and waits for the capture button before the screenshot, so the
		// camera preview is up.
		Uia.hand.clickAndWaitForNewWindow(pom.chatSend.relativeLayoutSendCamera(), "点击Camera");
		Uia.hand.waitForExists(pom.chatSendCamera.imageButtonCapture());
		getUiDevice().waitForIdle();
		Uia.util.screencap("chatCamera");
		// 点击关闭摄像头
		getUiDevice().waitForIdle();
		// Cancel closes the camera and returns to the chat. testUi then leaves the chat through
		// its action-bar title.
		Uia.hand.clickAndWaitForNewWindow(pom.chatSendCamera.textViewCancel(), "关闭，返回聊天界面");
		getUiDevice().waitForIdle();
	}

	/**
	 * 从广播进入聊天
	 * 
	 * @throws UiObjectNotFoundException
	 */
	private void capChatStartFromBroadcast() throws UiObjectNotFoundException {
		getUiDevice().waitForIdle();
		Uia.hand.clickAndWaitForNewWindow(pom.broadcast.imageViewFirstBroadcast(), "点击第一个Broadcast");
		Uia.hand.waitForExists(pom.chatSend.editTextInput());
		getUiDevice().waitForIdle();
		// The message is typed before the screenshot, so the shot shows the filled input. It is
		// sent only after the shot.
		Uia.hand.setText(pom.chatSend.editTextInput(), "Hi, I'm Mr.UITest", "输入文字：" + "Hi, I'm Mr.UITest");
		Uia.util.screencap("chatStartFromBroadcast");
		Uia.hand.click(pom.chatSend.textViewSend(), "Send");
	}

	/**
	 * 注册，选择国家码
	 * 
	 * @throws UiObjectNotFoundException
	 */
	private void capCreateNewAccountAndSelectCountry() throws UiObjectNotFoundException {
		// Starts and ends on the welcome screen. The final wait for the create-account button
		// guarantees capLogin can find the login button there.
		Uia.hand.clickAndWaitForNewWindow(pom.entrance.buttonCreateNewAccount(), "去注册页面");
		getUiDevice().waitForIdle();
		Uia.util.screencap("createNewAccout");
		Uia.hand.clickAndWaitForNewWindow(pom.createNewAccount.linearLayoutCountry(), "进入Select Country页面");
		Uia.hand.waitForExists(pom.countryList.textViewSearch());
		Uia.util.screencap("selectCountry");
		Uia.hand.click(pom.countryList.textViewSearch(), "点右上角搜索图标");
		Uia.util.screencap("selectCountrySearch");
		Uia.hand.click(pom.countryList.frameLayoutNavigateUp(), "收起搜索输入框");
		Uia.hand.clickAndWaitForNewWindow(pom.countryList.textViewSelectCountry(), "返回Create New Accout界面");
		Uia.hand.click(pom.createNewAccount.textViewCreateNewAccount(), "返回欢迎界面");
		Uia.hand.waitForExists(pom.entrance.buttonCreateNewAccount());
	}

	/**
	 * 编辑个人资料
	 */
	private void capEditProfile() {
		Uia.hand.click(pom.siderBar.imageViewSetting(), "进入设置tab");
		Uia.hand.clickAndWaitForNewWindow(pom.settings.relativeLayoutMyProfile(), "进入My Profile");
		Uia.hand.waitForExists(pom.editProfile.editTextMyName());
		Uia.util.screencap("editProfile");
		Uia.hand.clickAndWaitForNewWindow(pom.editProfile.textViewEditProfileInActionBar(), "返回Settings");
		getUiDevice().waitForIdle();
	}

	/**
	 * 找好友
	 */
	private void capFindFriends() {
		Uia.hand.click(pom.siderBar.imageViewContact());
		Uia.hand.clickAndWaitForNewWindow(pom.contact.textViewFindFriends(), "进入Find Friends页面");
		Uia.hand.waitForExists(pom.findFriends.buttonFind());
		Uia.util.screencap("findFriends");
		Uia.hand.clickAndWaitForNewWindow(pom.findFriends.textViewFindFriendsInActionBar(), "返回MainActivity");
	}

	/**
	 * 邀请好友
	 */
	private void capInviteFriends() {
		Uia.hand.click(pom.siderBar.imageViewContact());
		Uia.hand.clickAndWaitForNewWindow(pom.contact.textViewInviteFriends(), "Invite Friends");
		getUiDevice().waitForIdle();
		Uia.util.screencap("inviteFriends");
		Uia.hand.click(pom.inviteFriends.textViewInviteFriendsInActionBar(), "返回MainActivity");
	}

	/**
	 * 登陆
	 * 
	 * @throws UiObjectNotFoundException
	 */
	private void capLogin() throws UiObjectNotFoundException {
		Uia.hand.clickAndWaitForNewWindow(pom.entrance.buttonLogin(), "进入登陆页面");
		Uia.hand.waitForExists(pom.login.textViewCountryCode());
		Uia.util.screencap("login");

		// 选择国家码
		Uia.hand.waitForExists(pom.login.textViewCountryCode());
		// When the country code already reads "+86", no selection is made. Otherwise the country
		// list is opened and searched for China.
		if (!pom.login.textViewCountryCode().getText().equals("+86")) {
			Uia.hand.clickAndWaitForNewWindow(pom.login.textViewCountryCode(), "国家码不是+86，去选择国家码");
			Uia.hand.waitForExists(pom.countryList.listView());
			Uia.log.message("开始查找China");
			// Because the flag starts false, the list is always scrolled at least once before the
			// first check. After each scroll it waits for idle and then tests whether the China
			// row exists.
			for (boolean foundChina = false; !foundChina; foundChina = pom.countryList.textViewCountryChina().exists()) {
				pom.countryList.listView().scrollForward();
				UiDevice.getInstance().waitForIdle();
			}
			Uia.hand.clickAndWaitForNewWindow(pom.countryList.textViewCountryChina(), "选择China");
		}
		// Credentials come from the inherited mUser and mPassword fields.
		Uia.hand.setText(pom.login.editTextPhonenumber(), mUser, "输入电话：" + mUser);
		Uia.hand.setText(pom.login.editTextPassword(), mPassword, "输入密码");
		Uia.hand.clickAndWaitForNewWindow(pom.login.buttonLogin(), "登陆");
		// Login is treated as finished only after three things happen in order: the login button
		// vanishes, then the progress text appears, then that text disappears within the longer 60
		// limit.
		Uia.hand.waitUntilGone(pom.login.buttonLogin());

		Uia.hand.waitForExists(pom.login.textViewLoginIngInProgress(), "等待小菊花出现");
		Uia.hand.waitUntilGone(pom.login.textViewLoginIngInProgress(), "等待小菊花消失", 60);
	}

	/**
	 * 遍历首页各tab
	 */
	private void capMainActivityTabs() {
		// Cycles through the four tabs and leaves the app on the Settings tab.
		Uia.hand.waitForExists(pom.siderBar.imageViewCamera());
		Uia.hand.click(pom.siderBar.imageViewChat(), "点击Chat列表tab");
		getUiDevice().waitForIdle();
		Uia.util.screencap("homeChat");
		Uia.hand.click(pom.siderBar.imageViewContact(), "点击好友列表tab");
		getUiDevice().waitForIdle();
		Uia.util.screencap("homeContacts");
		Uia.hand.click(pom.siderBar.imageViewProfile(), "点击个人主页tab");
		getUiDevice().waitForIdle();
		Uia.util.screencap("homeProfile");
		Uia.hand.click(pom.siderBar.imageViewSetting(), "点击设置tab");
		getUiDevice().waitForIdle(); 
		Uia.util.screencap("homeSettings");
	}

	/**
	 * 我的账号
	 */
	private void capMyAccountAndPassword() {
		// Goes two screens deep and backs out through each action-bar title in reverse order,
		// ending on Settings.
		Uia.hand.clickAndWaitForNewWindow(pom.settings.relativeLayoutMyAccount(), "进入My Account");
		Uia.hand.waitForExists(pom.account.relativeLayoutPassword());
		Uia.util.screencap("myAccount");
		getUiDevice().waitForIdle();
		Uia.hand.clickAndWaitForNewWindow(pom.account.relativeLayoutPassword(), "进入修改密码界面");
		Uia.hand.waitForExists(pom.password.editTextCurrentPassword());
		Uia.util.screencap("password");
		Uia.hand.clickAndWaitForNewWindow(pom.password.textViewPasswordInActionBar(), "返回My Account");
		Uia.hand.clickAndWaitForNewWindow(pom.account.textViewMyAccountInActionBar(), "返回Settings");
	}

	/**
	 * 新聊天
	 */
	private void capNewChat() {
		Uia.hand.click(pom.siderBar.imageViewChat(), "点击Chat的tab");
		Uia.hand.clickAndWaitForNewWindow(pom.chat.textViewNewChat(), "点击快速开始聊天的按钮");
		getUiDevice().waitForIdle();
		Uia.util.screencap("newChat");
		getUiDevice().waitForIdle();
		Uia.hand.click(pom.newChat.textViewSearch(), "点击Search图标");
		Uia.util.screencap("newChatSearch");
		Uia.hand.click(pom.newChat.frameLayoutNavigateUp(), "Navigate Up in New Chat");
		getUiDevice().waitForIdle();
		Uia.hand.clickAndWaitForNewWindow(pom.newChat.textViewNewChatInActionBar(), "返回MainActivity");
	}

	/**
	 * 通知
	 */
	private void capNotifications() {
		Uia.hand.clickAndWaitForNewWindow(pom.settings.relativeLayoutNotification(), "进入Notifications");
		Uia.hand.waitForExists(pom.notifications.textViewNotificationsInActionBar());
		Uia.util.screencap("notifications");
		Uia.hand.clickAndWaitForNewWindow(pom.notifications.textViewNotificationsInActionBar(), "回到Settings");
	}

	/**
	 * 看别人的主页信息
	 * 
	 * @throws UiObjectNotFoundException
	 */
	private void capProfile() throws UiObjectNotFoundException {
		Uia.hand.click(pom.siderBar.imageViewContact(), "进入好友列表");
		// The friend's name is read before opening the profile, because it is needed later to find
		// the same text on the full-screen avatar view and return.
		UiObject object = pom.contact.textViewFirstFriendWhoIsNotCharmTeam();
		String name = object.getText();
		Uia.hand.clickAndWaitForNewWindow(object, "进入好友主页 " + name);
		getUiDevice().waitForIdle();
		Uia.hand.waitForExists(pom.profile.textViewPMID());
		Uia.util.screencap("profile");
		Uia.hand.clickAndWaitForNewWindow(pom.profile.imageViewHeader(), "点击头像全屏查看");
		getUiDevice().waitForIdle();
		Uia.util.screencap("profileAvatarFullScreen");
		Uia.log.message("点击" + name + "返回他的主页");
		// The name differs per friend, so there is no fixed page-object method. A lookup by text
		// is used instead.
		Coder.pom.getTextViewByText(name).clickAndWaitForNewWindow();
		Uia.hand.waitForExists(pom.profile.imageViewHeader());
		Uia.hand.clickAndWaitForNewWindow(pom.profile.textViewProfileInActionBar(), "点击Profile返回MainActivity");
	}

	/**
	 * 发广播
	 */
	private void capSendBroadcast() {
		Uia.hand.clickAndWaitForNewWindow(pom.siderBar.imageViewCamera(), "点击中间拍照按钮");
		Uia.util.screencap("sendBroadcast");
		Uia.hand.clickAndWaitForNewWindow(pom.camera.imageButtonCamera(), "拍照");
		// Appending the current time makes each round's broadcast description differ.
		String input = "UI test " + Uia.sys.getCurrentTime();
		Uia.hand.setText(pom.camera.editTextDescription(), input, "输入描述：" + input);
		Uia.util.screencap("sendBroadcastDescription");
		Uia.hand.clickAndWaitForNewWindow(pom.camera.textViewSend(), "Send");
		// Waits for Send to vanish and the camera tab to return, confirming the main screen is
		// back before logout.
		Uia.hand.waitUntilGone(pom.camera.textViewSend());
		Uia.hand.waitForExists(pom.siderBar.imageViewCamera());
	}

	/**
	 * 上传联系人弹窗
	 */
	private void capUploadContactsDialog() {
		// 可能存在上传通讯录的弹窗
		Uia.log.message("等待是否有Dialog出现");
		pom.siderBar.buttonOKInUploadContactsDialog().waitForExists(Constants.TIMEOUT);
		// The dialog may not appear at all. If its OK button does not show within
		// Constants.TIMEOUT, the method returns without a screenshot or click.
		if (pom.siderBar.buttonOKInUploadContactsDialog().waitForExists(Constants.TIMEOUT)) {
			Uia.util.screencap("uploadContactsDialog");
			Uia.hand.click(pom.siderBar.buttonOKInUploadContactsDialog(), "上传通讯录");
		}
	}

	/**
	 * 输出当前的activity
	 */
	private void printCurrentActivity() {
		Uia.log.message("activity: " + getUiDevice().getCurrentActivityName());
	}

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Clearing the package data logs the app out, so it opens on the welcome screen that
		// testUi waits for.
		Uia.util.clearPackage("com.charm.appsurdity");
		lfm.openApp();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	@Description(summary = "UI适配测试，遍历完绝大多数的界面", version = "0.9", author = "qa.tester", condition = "")
	@Command("uiautomator runtest uiautomatorTest.jar -e class com.meltavex.mid.qa.charm.test.CharmUiTest#testUi -e user 10000000000 -e password PASSWORD_PLACEHOLDER -e screencap true -e logcat true")
	public void testUi() throws Exception {
		// Every round ends with lfm.logout, which returns to the welcome screen awaited at the
		// start of the next round.
		for (int i = 0; i < 100; i++) {
			Uia.log.count("UI遍历测试 ", i);
			Uia.hand.waitForExists(pom.entrance.buttonCreateNewAccount());
			Uia.util.screencap("welcome");
			capCreateNewAccountAndSelectCountry();
			capLogin();
			// Only the first round checks for the upload-contacts dialog. Data is cleared once in
			// setUp, before all rounds, not between them.
			if (i == 0) {
				capUploadContactsDialog();
			}
			capMainActivityTabs();
			capBroadcastList();
			capChatStartFromBroadcast();
			capChat();
			// The chat's action-bar title is read only for the log message. Clicking it returns to
			// the broadcast list, and the next click returns to the main screen.
			Uia.hand.clickAndWaitForNewWindow(pom.chatSend.textViewInActionBar(), "点击" + pom.chatSend.textViewInActionBar().getText() + "返回Broadcast列表");
			getUiDevice().waitForIdle();
			Uia.hand.clickAndWaitForNewWindow(pom.broadcast.textViewBroadcastInActionBar(), "返回MainActivity");
			// capNewChat through capFindFriends select their own tab from the main screen.
			// capEditProfile switches to the Settings tab, and each later settings method starts
			// and ends on Settings.
			capNewChat();
			capProfile();
			capInviteFriends();
			capFindFriends();
			capEditProfile();
			capMyAccountAndPassword();
			capNotifications();
			capBlockedList();
			capAboutCharm();
			// The camera tab is reachable from Settings, and after sending, the app is back on the
			// main screen, ready for logout.
			capSendBroadcast();
			lfm.logout();
			Uia.log.message(" ");
		}
	}
}
