/*
 * Drives the Charm app through whole user flows by pairing element lookups from one shared
 * CharmPom with the Uia click, wait and text helpers. The flows are launching, logging in and out,
 * opening a chat from the contact list or from the first broadcast, and accepting the
 * upload-contacts dialog. Each flow assumes the app already shows the screen it starts from. Login
 * starts at the entrance screen, and logout and the chat flows start from the screen with the side
 * bar. UiDevice waitForIdle calls after screen changes let the next lookup see a settled view
 * tree.
 */
package com.meltavex.mid.qa.charm.lfm;

import com.android.uiautomator.core.UiDevice;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.meltavex.mid.qa.charm.pom.CharmPom;
import com.meltavex.uia.Uia;

import java.io.IOException;

public class CharmLfm {

	/**
	 * One page-object holder is shared by every flow; its locators are rebuilt on each call, so it
	 * can be reused across flows and screens.
	 */
	private final CharmPom pom = new CharmPom();

	/**
	 * Steps run in order: open the login screen, make sure the country code is +86, fill the phone
	 * number and password, tap login, then wait for the progress text to appear and then to go.
	 */
	public void login(String phoneNumber, String password)
			throws UiObjectNotFoundException {
		// 登陆按钮
		Uia.hand.clickAndWaitForNewWindow(pom.entrance.buttonLogin(), "Login");
		// 等待登陆界面显示
		Uia.hand.waitForExists(pom.login.textViewCountryCode());
		// 如果CountryCode不是+86，就去选择国家码
		if (!pom.login.textViewCountryCode().getText().equals("+86")) {
			// The country code is compared as exact text, so any value other than "+86" sends the
			// flow through the country picker.
			Uia.hand.clickAndWaitForNewWindow(
					pom.login.textViewCountryCode(), "国家码不是+86，去选择国家码");
			// 等待国家码列表显示
			Uia.hand.waitForExists(pom.countryList.listView());
			Uia.log.message("开始查找China");
			// 搜索子View，直到查找到或列表到底
			boolean foundSelectCountryView = pom.countryList.textViewCountryChina().exists();
			// Starts true so the loop runs at least one scroll unless China is already visible.
			boolean canScroll = true;
			// The loop ends when the China row exists or when scrollForward returns false at the
			// end of the list; the click after the loop runs in both cases.
			while (!foundSelectCountryView && canScroll) {
				// 向下滑动
				canScroll = pom.countryList.listView().scrollForward();
				// Lets the list settle after each scroll so that exists() checks the newly shown
				// rows.
				UiDevice.getInstance().waitForIdle();
				// 判断View是否存在
				foundSelectCountryView = pom.countryList.textViewCountryChina().exists();
			}
			// 选择国家码
			Uia.hand.clickAndWaitForNewWindow(pom.countryList.textViewCountryChina(),
					"选择China");
		}

		// 等待手机号输入框显示
		Uia.hand.waitForExists(pom.login.editTextPhonenumber());
		// 当手机号不对时，输入手机号
		if (!pom.login.editTextPhonenumber().getText().equals(phoneNumber)) {
			// Typing is skipped when the field's text already equals phoneNumber exactly, which
			// keeps a remembered number as it is.
			Uia.hand.setText(pom.login.editTextPhonenumber(),phoneNumber, "输入账号：" + phoneNumber);
		}
		// 输入密码
		Uia.hand.setText(pom.login.editTextPassword(), password, "输入密码：" + "******");
		// 点击登陆
		Uia.hand.click(pom.login.buttonLogin(), "Login");
		// 等待登陆小菊花
		Uia.hand.waitForExists(pom.login.textViewLoginIngInProgress(),"等待登陆小菊花");
		// 等待登陆小菊花消失
		Uia.hand.waitUntilGone(pom.login.textViewLoginIngInProgress(),"等待登陆小菊花消失", 60);
		// Reached only after the progress text has been waited on to vanish; the idle wait lets
		// the screen shown after login settle before the caller goes on.
		UiDevice.getInstance().waitForIdle();
	}

	/**
	 * Goes from the side bar to settings, taps Log out, confirms in the dialog, and ends once the
	 * entrance screen's Create New Account button exists.
	 */
	public void logout() {
		// 点击设置按钮
		Uia.hand.click(pom.siderBar.imageViewSetting(), "点击设置按钮");
		// 点击log out
		Uia.hand.click(pom.settings.textViewLogout(), "Log out");
		// 等待注销提示框出现
		Uia.hand.waitForExists(pom.settings.textViewOnceyoulogoutyouwillbeunabletoreceivemessages(),"等待注销提示框出现");
		// Idle wait between the confirmation text appearing and the dialog button being clicked,
		// so the dialog is laid out before the tap.
		UiDevice.getInstance().waitForIdle();
		// 在dialog中点击Logout
		Uia.hand.clickAndWaitForNewWindow(pom.settings.buttonLogoutInDialog(), "点击Dialog中的Logout");
		// 等待登陆界面出现
		Uia.hand.waitForExists(pom.entrance.buttonCreateNewAccount(), "等待登陆界面出现");
	}

	/**
	 * Starts the app by explicit package and welcome-activity names through Uia.util; IOException
	 * and InterruptedException from the launch reach the caller.
	 */
	public void openApp() throws IOException, InterruptedException {
		Uia.log.message("打开应用");
		Uia.util.launchApp("com.charm.appsurdity",
				"com.photo_me.mobile.android.activity.WelcomeActivity");
	}

	/**
	 * Opens the Contact tab and scrolls the list until a name row whose text equals contactName is
	 * in view. If the row is still missing, only a log line is written and the method returns
	 * normally, without opening a chat.
	 */
	public void startChatFromContactList(String contactName) throws UiObjectNotFoundException {
		// 点击联系人Tab
		Uia.hand.click(pom.siderBar.imageViewContact(), "点击TAB Contact");
		Uia.log.message("滑动到指定联系人：" + contactName);
		// 查找指定联系人
		pom.contact.listView().scrollIntoView(pom.contact.textViewFriend(contactName));
		// 当查找到指定联系人时
		if (pom.contact.textViewFriend(contactName).exists()) {
			// 点击联系人
			Uia.hand.clickAndWaitForNewWindow(pom.contact.textViewFriend(contactName),
					"点击" + contactName);
			// Lets the profile screen settle before its Chat button is looked up.
			UiDevice.getInstance().waitForIdle();
			// 点击Chat
			Uia.hand.clickAndWaitForNewWindow(pom.profile.relativeLayoutChat(), "点击Chat按钮");
			// 等待聊天界面的发送框出现
			Uia.hand.waitForExists(pom.chatSend.editTextInput());
			UiDevice.getInstance().waitForIdle();
		} else {
			Uia.log.message(contactName + "没有找到");
		}
	}

	/**
	 * Taps broadcast icon instance 1, the second match because UiSelector instances count from 0.
	 * It then opens the first cover on the broadcast screen and sends message from the chat input
	 * that appears.
	 */
	public void startChatFromFirstBroadcast(String message) throws UiObjectNotFoundException {
		//点击broadcast
		Uia.hand.clickAndWaitForNewWindow(pom.chat.imageViewBroadcastPic(1),"点击第一个broadcast");
		// 打开第一张广播
		Uia.hand.clickAndWaitForNewWindow(pom.broadcast.imageViewFirstBroadcast(),"点击第一张broadcast");		
		UiDevice.getInstance().waitForIdle();
		// 等待聊天界面文字输入框出现
		Uia.hand.waitForExists(pom.chatSend.editTextInput(),"等待聊天界面文字输入框出现");
		UiDevice.getInstance().waitForIdle();
		// 输入文字
		Uia.hand.setText(pom.chatSend.editTextInput(), message,"输入文字："+message);
		// 点击发送按钮
		Uia.hand.click(pom.chatSend.textViewSend(),"Send");
		UiDevice.getInstance().waitForIdle();
	}
	
	/**
	 * waitForExists takes milliseconds, so this waits up to 30 seconds for the dialog's OK button.
	 * It clicks only if the button appeared; otherwise it returns quietly.
	 */
	public void uploadContactsFromDialogWhenFirstLogin(){
		Uia.log.message("等待上传通讯录的Dialog出现");
		if(pom.siderBar.buttonOKInUploadContactsDialog().waitForExists(30000)){
			// 点击Dialog中的上传通讯录
			Uia.hand.click(pom.siderBar.buttonOKInUploadContactsDialog(), "上传通讯录");
		}
		
	}
}
