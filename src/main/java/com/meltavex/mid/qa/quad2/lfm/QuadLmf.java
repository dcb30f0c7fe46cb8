/*
 * Drives an Android app through UiAutomator as reusable test steps: launching it, logging in by
 * phone number, answering start-up dialogs, switching tabs, opening chats, sending text, emoji,
 * stickers, voice and photos, creating and disbanding groups, and logging out. Each step reaches
 * screen elements through the page-object holder in `pom`, and most actions go through `Uia.hand`
 * with a log message. Calls are order-dependent: `openApp` leaves the login screen for `login`,
 * and the `send*` methods expect an open chat, such as the one `StartChatWithFirstFriend` or
 * `startChatWithSomebody` ends on.
 */
package com.meltavex.mid.qa.quad2.lfm;

import android.widget.TextView;

import com.android.uiautomator.core.UiDevice;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.mid.qa.quad2.pom.QuadPom;
import com.meltavex.uia.Constants;
import com.meltavex.uia.Sleeper;
import com.meltavex.uia.Uia;
import com.meltavex.uia.lfm.IPhotoAction;
import com.meltavex.uia.test.UiAutomatorTestBase;
import com.meltavex.uia.tools.Tools;

import java.io.IOException;
import java.util.Random;

public class QuadLmf extends UiAutomatorTestBase {

	/**
	 * Source of every selector used here; each accessor is called again at the point of use
	 * instead of being cached.
	 */
	private final QuadPom pom = new QuadPom();
	/**
	 * Passed to UiObject waits, which take milliseconds, so each wait lasts up to ten seconds.
	 */
	private final int TIMEOUT = 10000;

	/**
	 * The four tab methods tap the centre of one of four equal columns in a bottom bar, 50 px
	 * above the screen's lower edge. Width is divided by 8 before multiplying, so with a width of
	 * 1080 this gives 5 * 135 = 675.
	 */
	public void goTabContactsListByXY() {
		int x = 5 * ((UiDevice.getInstance().getDisplayWidth()) / 8);
		int y = UiDevice.getInstance().getDisplayHeight() - 50;
		Uia.log.message("点击tab-Contacts");
		UiDevice.getInstance().click(x, y);
		UiDevice.getInstance().waitForIdle();
	}

	public void goTabDiscoveryListByXY() {
		int x = 3 * ((UiDevice.getInstance().getDisplayWidth()) / 8);
		int y = UiDevice.getInstance().getDisplayHeight() - 50;
		Uia.log.message("点击tab-Discovery");
		UiDevice.getInstance().click(x, y);
		UiDevice.getInstance().waitForIdle();
	}

	public void goTabMessagesByXY() {
		// One eighth of the width is the centre of the leftmost of the four columns.
		int x = (UiDevice.getInstance().getDisplayWidth()) / 8;
		int y = UiDevice.getInstance().getDisplayHeight() - 50;
		Uia.log.message("点击tab-Messages");
		UiDevice.getInstance().click(x, y);
		UiDevice.getInstance().waitForIdle();
	}

	public void goTabProfileByXY() {
		int x = 7 * ((UiDevice.getInstance().getDisplayWidth()) / 8);
		int y = UiDevice.getInstance().getDisplayHeight() - 50;
		Uia.log.message("点击tab-Profile");
		UiDevice.getInstance().click(x, y);
		UiDevice.getInstance().waitForIdle();
	}

	public void openApp() throws IOException, InterruptedException {
		Uia.log.message("打开应用");
		Uia.util.launchApp("com.quad",
				"com.quad.function.login.LoginActivity");
		// Reaching the login start screen counts as launch finished; if it never appears, the wait
		// just ends after TIMEOUT without failing.
		pom.login.buttonConnectWithFacebook().waitForExists(TIMEOUT);
		UiDevice.getInstance().waitForIdle();
	}

	/**
	 * Scrolls the region list until "China" is visible, then clicks any TextView whose text
	 * exactly equals it. If it is not found or does not show up in time, the miss is only logged
	 * and no exception is thrown.
	 */
	public void findChinaAndClickInCountryAndRegionList()
			throws UiObjectNotFoundException {
		UiScrollable countryAndRegionScroll = pom.countryAndRegion.listViewRegion();
		if (Uia.hand.scrollIntoText(countryAndRegionScroll, "China")) {
			Uia.log.message("找到China");
			UiObject child = new UiObject(new UiSelector().className(
					TextView.class.getName()).text("China"));
			if (child.waitForExists(TIMEOUT)) {
				Uia.log.message("点击China");
				child.clickAndWaitForNewWindow();
			}
		} else {
			Uia.log.message("没有找到China");
		}
		UiDevice.getInstance().waitForIdle();

	}

	public void login(String account, String password)
			throws UiObjectNotFoundException {
		Uia.log.message("登陆");
		pom.login.buttonConnectWithFacebook().waitForExists(TIMEOUT);
		Uia.hand.clickAndWaitForNewWindow(pom.login.textViewLogIn(), "点击登陆");
		UiDevice.getInstance().waitForIdle();
		// 判断phone_region
		UiObject phoneRegion = pom.loginByPhone.textViewPhoneRegion();
		phoneRegion.waitForExists(TIMEOUT);
		// The wait result above is ignored; if the field is still absent, getText throws
		// UiObjectNotFoundException. Any code other than "+86" opens the picker and selects China.
		if (!phoneRegion.getText().equals("+86")) {
			Uia.log.message("不是+86");
			Uia.hand.clickAndWaitForNewWindow(pom.loginByPhone
					.textViewPhoneRegion());
			pom.countryAndRegion.editTextSearch().waitForExists(TIMEOUT);
			findChinaAndClickInCountryAndRegionList();
		}
		UiDevice.getInstance().waitForIdle();

		Uia.log.message("输入账号密码");
		// phone_user如果不是账户，替换
		if (pom.loginByPhone.editTextUser().getText().equals(account)) {
			Uia.log.message("已经存在的账号是正确的，不用再次输入账号");
		} else {
			Uia.log.message("账号不对，重新输入");
			Uia.hand.setText(pom.loginByPhone.editTextUser(), account, "输入账号:"
					+ account);
		}
		Uia.hand.setText(pom.loginByPhone.editTextPassword(), password, "输入密码");
		UiDevice.getInstance().waitForIdle();
		Uia.hand.clickAndWaitForNewWindow(pom.loginByPhone.buttonLogin(), "点击登陆");
		// After login the address-book dialog may follow, so it is handled here and not left to
		// the caller.
		this.enableAddressBookMatching();
	}

	public void enableAddressBookMatching() throws UiObjectNotFoundException {
		// The wait only gives the dialog time to appear; the exists() check below decides. A
		// dialog that never appears is a normal case.
		pom.main.textViewSyncContactsWithAddressBook().waitForExists(Constants.INTERVAL_LONG);
		if (pom.main.textViewSyncContactsWithAddressBook().exists()) {
			Uia.log.message("是否启用通讯录的Dialog出现");
			Uia.hand.click(pom.main.buttonYes(), "点击Yes启用通讯录");
		} else {
			Uia.log.message("是否启用通讯录的Dialog没有出现");
		}
		UiDevice.getInstance().waitForIdle();
	}

	public void doNotConnectWithFacebook() throws UiObjectNotFoundException {
		// Same pattern as above: wait, then answer No only if the prompt is present.
		pom.main.textViewConnectWithFacebook().waitForExists(Constants.INTERVAL_LONG);
		if (pom.main.textViewConnectWithFacebook().exists()) {
			Uia.log.message("是否连接facebook的Dialog出现");
			Uia.hand.click(pom.main.buttonNo(), "点击No，不要连接facebook");
		} else {
			Uia.log.message("是否连接facebook的Dialog没有出现");
		}
		UiDevice.getInstance().waitForIdle();
	}

	public void sendText(int count) {
		sendText(count, 300);
	}

	public void sendText(int count, int length) {
		for (int i = 0; i < count; i++) {
			// nextInt gives 0 to length-1, so with the default 300 a message has 0 to 299
			// characters; a length of zero or below makes nextInt throw IllegalArgumentException.
			int realLength = new Random().nextInt(length);
			String texts = Tools.random.getRandomEnglishString(realLength);
			Uia.hand.setText(pom.chat.editTextTextMessage(), texts, "输入文本消息 "
					+ i + ": " + texts);
			Uia.hand.click(pom.chat.buttonSend(), "点击发送");
			Uia.log.message(" ");
		}
	}

	public void sendFirstEmoji(int count) throws UiObjectNotFoundException {
		for (int i = 0; i < count; i++) {
			Uia.log.message(String.valueOf(i));
			// Opens the emoji panel only when it is hidden, so it stays open between iterations
			// and is not toggled shut.
			if (!pom.chat.imageViewEmoji().exists()) {
				Uia.hand.click(pom.chat.imageButtonInTextMessage(), "点击文字输入框右边的表情按钮");
			}
			Uia.hand.click(pom.chat.imageViewEmojiFirstOne(), "点击第一个emoji表情");
			Uia.hand.click(pom.chat.buttonSend(), "点击发送");
			Uia.log.message(" ");
			UiDevice.getInstance().waitForIdle();
		}
	}

	public void sendEmotion(int count) {
		Uia.hand.click(pom.chat.imageButtonEmotion(), "点击发送大表情按钮");
		// Fixed pixel coordinates for a right-to-left swipe that pages the sticker grid.
		int swipeY = 925;
		int startX = 380;
		int endX = 200;
		int steps = 5;
		// running number of counted emotion clicks, appended to the log message
		int emotionIndex = 0;
		// Integer division: count 40 gives 2 passes and any count below 16 gives none. Each pass
		// taps 8, 8 and 4 items across three pages, switches sticker set, taps 8, 8 and 8 across
		// three pages, then switches set again.
		int pages = count / 16;
		for (int page = 0; page < pages; page++) {
			for (int i = 0; i < 8; i++) {
				Uia.hand.click(pom.chat.imageViewEmotionItem(i), "点击第一页第" + i
						+ "个表情 " + emotionIndex++);
			}
			UiDevice.getInstance().swipe(startX, swipeY, endX,
					swipeY, steps);
			for (int i = 0; i < 8; i++) {
				Uia.hand.click(pom.chat.imageViewEmotionItem(i), "点击第一页第" + i
						+ "个表情");
			}

			UiDevice.getInstance().swipe(startX, swipeY, endX,
					swipeY, steps);
			for (int i = 0; i < 4; i++) {
				Uia.hand.click(pom.chat.imageViewEmotionItem(i), "点击第一页第" + i
						+ "个表情");
			}

			Uia.hand.click(pom.chat.imageViewEmotionTypeBaoMan(), "点击暴漫大表情");

			for (int i = 0; i < 8; i++) {
				Uia.hand.click(pom.chat.imageViewEmotionItem(i), "点击第一页第" + i
						+ "个表情 " + emotionIndex++);
			}
			UiDevice.getInstance().swipe(startX, swipeY, endX,
					swipeY, steps);
			for (int i = 0; i < 8; i++) {
				Uia.hand.click(pom.chat.imageViewEmotionItem(i), "点击第一页第" + i
						+ "个表情");
			}
			UiDevice.getInstance().swipe(startX, swipeY, endX,
					swipeY, steps);
			for (int i = 0; i < 8; i++) {
				Uia.hand.click(pom.chat.imageViewEmotionItem(i), "点击第一页第" + i
						+ "个表情");
			}

			Uia.hand.click(pom.chat.imageViewEmotionTypeBun(), "点击包子大表情");
		}
	}

	public void sendVoice(int repeat) {
		sendVoice(repeat, 40);
	}

	public void sendVoice(int repeat, int pressTime) {
		// Switches the input to recording mode only when the hold button is missing, so repeated
		// calls do not toggle it back.
		if (!pom.chat.buttonHoldToRecord().exists()) {
			Uia.hand.click(pom.chat.imageButtonPlus(), "点击+");
			Uia.hand.click(pom.chat.textViewVoiceWhenPlusClicked(), "点击录音");
		}
		// Each long press on the hold button records and sends one voice message; pressTime is
		// passed unchanged to the press helper.
		for (int i = 0; i < repeat; i++) {
			Uia.hand.longPress(pom.chat.buttonHoldToRecord(), pressTime, "长按录音自少三十秒");
		}
	}

	public void sendPhotoFromCamera(IPhotoAction photo, int repeat)
			throws UiObjectNotFoundException {
		Uia.hand.click(pom.chat.imageButtonPlus(), "点击+");
		// The plus panel can close after a send, so it is reopened whenever the Camera entry is
		// gone before the next round.
		for (int i = 0; i < repeat; i++) {
			Uia.log.message("点击Camera");
			if (!pom.chat.textViewCameraWhenPlusClicked().exists()) {
				Uia.hand.click(pom.chat.imageButtonPlus(), "+");
			}
			UiDevice.getInstance().waitForIdle();
			Uia.hand.clickAndWaitForNewWindow(pom.chat
					.textViewCameraWhenPlusClicked());
			// Taking the picture is delegated to the given action; this method only opens the
			// camera and confirms the result.
			photo.takePhotoFromCamera();
			Uia.hand.click(pom.chat.imageViewImageSelected(), "点击右下角对号，确认发送");
		}
	}

	public void sendPhotoLocal(IPhotoAction photo, int repeat) throws UiObjectNotFoundException {
		Uia.hand.click(pom.chat.imageButtonPlus(), "点击+");
		for (int i = 0; i < repeat; i++) {
			// The plus panel can close after each send, so it is reopened when the grid is no
			// longer present.
			if (!pom.chat.gridViewWhenPlusClicked().exists()) {
				Uia.hand.click(pom.chat.imageButtonPlus(), "加号区域已经收回，点击+再次弹出");
			}
			try {
				// The tap goes 100 px from the left and 50 px below the top of the grid. If the
				// grid cannot be found, the trace is printed and the failure is rethrown.
				UiDevice.getInstance().click(
						100,
						pom.chat.gridViewWhenPlusClicked().getBounds().top
								+ 50);
			} catch (UiObjectNotFoundException e) {
				e.printStackTrace();
				throw e;
			}
			// Picking the image from the album is up to the supplied action; the confirm tap below
			// sends it.
			photo.getPhotoFromAlbum();
			Uia.hand.click(pom.chat.imageViewImageSelected(), "点击右下角对号，确认发送");
		}
	}

	/**
	 * Reaches contacts through the main-screen text element, not a coordinate tap. The name must
	 * exactly equal a TextView's text; the list is scrolled first so that element is on screen.
	 */
	public void startChatWithSomebody(String name) {
		Uia.hand.click(pom.main.textViewContacts(), "点击Contacts");// Contacts
		Uia.hand.scrollIntoText(pom.contacts.listView(), name, "找联系人" + name);
		UiObject child = new UiObject(new UiSelector().text(name).className(
				TextView.class.getName()));
		Uia.hand.clickAndWaitForNewWindow(child, "点击联系人" + name);
		Uia.hand.clickAndWaitForNewWindow(pom.otherProfile.buttonChat(), "点击Chat");
		UiDevice.getInstance().waitForIdle();
	}

	public void StartChatWithFirstFriend(String imagename) throws UiObjectNotFoundException {
		// A missing element saves a screenshot named imagename plus a timestamp and is rethrown
		// to the caller.
		try {
			goTabContactsListByXY();
			pom.contacts.listView().waitForExists(TIMEOUT);
			Uia.log.message("选择第一个好友");
			// Takes the first RelativeLayout child described as contact_item, so "first" means the
			// first such row the list currently exposes.
			UiObject firstOne = pom.contacts
					.listView()
					.getChild(
							new UiSelector()
									.className(
											android.widget.RelativeLayout.class
													.getName())
									.description("contact_item").instance(0));
			firstOne.waitForExists(TIMEOUT);
			// Reads the first TextView inside the parent of the row's photo, which is the shown
			// contact name; the name is only logged.
			String name = firstOne
					.getChild(
							new UiSelector()
									.className(
											android.widget.ImageView.class
													.getName())
									.description("contact_item_photo"))
					.getFromParent(
							new UiSelector().className(
									TextView.class.getName()).instance(0))
					.getText();
			Uia.log.message("即将被选中的好友是：" + name);
			Uia.log.message("选择好友");
			firstOne.clickAndWaitForNewWindow();
			UiDevice.getInstance().waitForIdle();
			// The profile picture marks the contact's profile page as loaded before Chat is
			// tapped.
			pom.otherProfile.imageViewOtherProfileViewPic()
					.waitForExists(TIMEOUT);

			Uia.hand.clickAndWaitForNewWindow(pom.otherProfile.buttonChat(),
					"来到好友主页，点击Chat");
			UiDevice.getInstance().waitForIdle();
			// The message input marks the chat screen as ready, which is what the send methods
			// need.
			pom.chat.editTextTextMessage().waitForExists(TIMEOUT);
		} catch (UiObjectNotFoundException e) {
			Uia.util.screencap(imagename + "-"
					+ Uia.sys.getCurrentTime("yyyyMMdd_HH_mm_ss"));
			e.printStackTrace();
			throw e;
		}
	}

	public void logout() throws UiObjectNotFoundException {
		Uia.hand.clickAndWaitForNewWindow(pom.profile.textViewSettings(),
				"点击设置按钮，进入设置页面");
		pom.settings.scrollView().waitForExists(TIMEOUT);
		Uia.log.message("滑动到底部");
		// A single forward scroll brings the logout button into view; a longer settings page would
		// need more.
		pom.settings.scrollView().scrollForward();
		UiDevice.getInstance().waitForIdle();
		Uia.hand.click(pom.settings.buttonLogout(), "点击log out");
		UiDevice.getInstance().waitForIdle();

		// Logout asks for confirmation first; Yes is clicked once the prompt has had time to show.
		pom.settings.textViewAreYouSureToLogOut().waitForExists(TIMEOUT);
		Uia.hand.clickAndWaitForNewWindow(pom.settings.buttonYes(), "确定退出");
	}

	public void prepareEditProfile() throws UiObjectNotFoundException {
		// Waiting for the login button to disappear shows that login has finished before the
		// profile tab is tapped by coordinates.
		pom.loginByPhone.buttonLogin().waitUntilGone(TIMEOUT);
		goTabProfileByXY();
		Uia.hand.click(pom.profile.textViewEditProfile(), "点击启动编辑的按钮");
	}

	public void createLbsGroup() {
		Uia.hand.waitForExists(pom.quads.textViewAQuadIsAllAbout(),
				"等待创建Quad的弹窗出现");
		// Extra pause after the intro dialog shows, before Create is tapped.
		Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
		Uia.hand.clickAndWaitForNewWindow(pom.quads.textViewCreate(), "点击创建按钮");
		// 2 + nextInt(62) gives a name of 2 to 63 characters; the address below uses the same
		// range.
		int length = 2 + new Random().nextInt(62);
		String texts = Tools.random.getRandomEnglishString(length);
		Uia.hand.setText(pom.newQuad.editTextQuadName(), texts, "设置LBS名："
				+ texts);

		length = 2 + new Random().nextInt(62);
		texts = Tools.random.getRandomEnglishString(length);
		Uia.hand.setText(pom.newQuad.editTextEnterPlace(), texts, "设置地址："
				+ texts);
		Uia.hand.clickAndWaitForNewWindow(pom.newQuad.textViewHeaderEdit(),
				"点击Edit，设置头像");
		Uia.hand.clickAndWaitForNewWindow(pom.newQuad.textViewTakePhoto(), "确定");
		lib.lfm.photo.takePhotoFromCamera();
		Uia.hand.click(pom.chat.imageViewImageSelected(), "点击右下角对号，确认发送");
		// 15 + nextInt(275) gives a description of 15 to 289 characters.
		length = 15 + new Random().nextInt(275);
		texts = Tools.random.getRandomEnglishString(length);

		Uia.hand.setText(pom.newQuad.editTextDescription(), texts, "设置LBS描述："
				+ texts);

		Uia.hand.clickAndWaitForNewWindow(pom.newQuad.textViewCreate(), "点击创建");
		Uia.hand.click(pom.newQuad.buttonAddFriends(), "点击Add Members");

		// Picks the first two rows of the add-members list, so at least two contacts must exist.
		Uia.hand.click(pom.addMembers.checkBoxContact(0), "添加第一个联系人到LBS群中");
		Uia.hand.click(pom.addMembers.checkBoxContact(1), "添加第二个联系人到LBS群中");
		Uia.hand.clickAndWaitForNewWindow(pom.addMembers.buttonAdd(), "点击Add添加联系人");

	}

	/**
	 * Starts from the group's chat screen: title button, group profile, Settings, Disband, then
	 * confirmation.
	 */
	public void disbandLbsGroup() {
		Uia.hand.clickAndWaitForNewWindow(
				pom.chat.imageViewCommonTitleRight(),
				"点击右上角，进入LBS群的简介页面");

		Uia.hand.clickAndWaitForNewWindow(pom.lbsGroupProfile.imageViewSettings(),
				"点击Settings");

		Uia.hand.click(pom.quadOptions.textViewDisband(), "点击Disband");

		Uia.hand.waitForExists(pom.quadOptions.textViewAreYouSure(),
				"等待确定提示框出现");

		Uia.hand.clickAndWaitForNewWindow(pom.quadOptions.buttonYes(), "点击OK");
		// Lets the UI settle after disbanding before the next step.
		Uia.sleeper.sleep(Sleeper.Interval.EVENT_UI);
	}

	public void createDiscussGroupWithFirstThreeContacts() {
		Uia.hand.click(pom.main.textViewMessages(), "点击Message标签");
		// Here the title button leads straight to contact selection. `createChatWithFirstContact`
		// goes through an extra New Chat entry first.
		Uia.hand.clickAndWaitForNewWindow(pom.messages.imageViewTitleRightButton(),
				"点击右上角发起聊天按钮");
		Uia.hand.click(pom.selectContacts.checkBoxContact(0), "选中第一个联系人");
		Uia.hand.click(pom.selectContacts.checkBoxContact(1), "选中第二个联系人");
		Uia.hand.click(pom.selectContacts.checkBoxContact(2), "选中第三个联系人");
		Uia.hand.clickAndWaitForNewWindow(
				pom.selectContacts.buttonSelectContactSend(), "确定选中的联系人");
		// Ends once the chat input appears, the same ready state the send methods expect.
		Uia.hand.waitForExists(pom.chat.editTextTextMessage(), "等待聊天界面的出现");
	}

	public void createChatWithFirstContact() {
		Uia.hand.click(pom.main.textViewMessages(), "点击Message标签");
		Uia.hand.click(pom.messages.imageViewTitleRightButton(),
				"点击右上角发起聊天按钮");
		// The title button only opens a menu here, so a plain click is followed by choosing New
		// Chat, which opens contact selection.
		Uia.hand.clickAndWaitForNewWindow(pom.messages.textViewNewChat(),
				"点击右上角发起聊天按钮");
		Uia.hand.click(pom.selectContacts.checkBoxFirstContact(), "选中第一个联系人");
		Uia.hand.clickAndWaitForNewWindow(
				pom.selectContacts.buttonSelectContactSend(), "确定选中的联系人");
		Uia.hand.waitForExists(pom.chat.editTextTextMessage(), "等待聊天界面的出现");
	}

}
