/*
 * Runs functional versions of the same scenarios, some runnable alone through the uiautomator
 * command in their @Command annotation, with user and password passed as -e parameters that the
 * base setUp reads. Each loop logs a numbered count per round, and most run a hundred rounds.
 * Unlike the perf variants, they use no fixed sleeps and wait on UI idle or new windows instead.
 * Tests assume the screen left by setUp or by the previous round, locating elements through pom
 * and doing compound steps through lfm.
 */
package com.meltavex.mid.qa.charm.test;

import com.meltavex.uia.Uia;
import com.meltavex.uia.annotation.Command;
import com.meltavex.uia.annotation.Description;
import com.meltavex.uia.tools.Tools;

public class CharmTest extends CharmTestBase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	@Command("uiautomator runtest uiautomatorTest.jar -e class com.meltavex.mid.qa.charm.test.CharmTest#testLogin " +
			"-e user 10000000001 -e password YOUR_PASSWORD")
	@Description(
			author = "qa.author1",
			condition = "",
			summary = "登陆",
			version = "0.9"
			)
	public void testLogin() throws Exception {
		// Clearing data makes this a first login, so the contacts dialog is expected and is
		// handled right after login without any check.
		Uia.util.clearPackage(CharmConstants.PACKAGE_NAME);
		lfm.openApp();
		lfm.login(mUser, mPassword);
		getUiDevice().waitForIdle();
		//一次性处理弹出Import Contacts的Dialog
		Uia.log.message("第一次登陆，处理弹出的上传通讯录Dialog");
		lfm.uploadContactsFromDialogWhenFirstLogin();
	}
	
	@Command("uiautomator runtest uiautomatorTest.jar -e class com.meltavex.mid.qa.charm.test.CharmTest#testLoginAndLogout " +
			"-e user 10000000002 -e password YOUR_PASSWORD")
	@Description(
			author = "qa.author1",
			condition = "",
			summary = "登陆注销1000次",
			version = "0.9"
			)
	public void testLoginAndLogout() throws Exception {
		// Same first-login reset as testLogin; the dialog check inside the loop relies on only
		// round zero being a first login.
		Uia.util.clearPackage(CharmConstants.PACKAGE_NAME);
		lfm.openApp();
		for(int i=0; i<100; i++) {
			// Uia.log.count tags each round's log entry with its index, 0 to 99.
			Uia.log.count("登陆注销测试", i);
			lfm.login(mUser, mPassword);
			getUiDevice().waitForIdle();
			//一次性处理弹出Import Contacts的Dialog
			if(i==0) {
				Uia.log.message("第一次登陆，处理弹出的上传通讯录Dialog");
				lfm.uploadContactsFromDialogWhenFirstLogin();
			}
			lfm.logout();
			getUiDevice().waitForIdle();
			Uia.log.message(" ");
		}
	}
	
	@Command("uiautomator runtest uiautomatorTest.jar -e class com.meltavex.mid.qa.charm.test.CharmTest#testSendBroadcast")
	@Description(
			author = "qa.author2",
			condition = "",
			summary = "发送Broadcast1000次",
			version = "0.9"
			)
	public void testSendBroadcast(){
		for(int i = 0;i < 100;i++){
			Uia.log.count("发Broadcast",i);
			Uia.hand.clickAndWaitForNewWindow(pom.siderBar.imageViewCamera(),"点击地边栏拍照按钮");
			Uia.hand.clickAndWaitForNewWindow(pom.camera.imageButtonCamera(),"点击拍照按钮");
			Uia.hand.setText(pom.camera.editTextDescription(), Tools.random.getRandomEnglishString(140),"添加Description");
			// The idle wait separates typing the long description from the send tap.
			getUiDevice().waitForIdle();
			Uia.hand.clickAndWaitForNewWindow(pom.camera.textViewSend(),"点击发送");
		}
	}
	
	@Command("uiautomator runtest uiautomatorTest.jar -e class com.meltavex.mid.qa.charm.test.CharmTest#testSendPhotoCamera")
	@Description(
			author = "qa.author2",
			condition = "",
			summary = "拍照发送图片100次",
			version = "0.9"
			)
	public void testSendPhotoCamera(){
		Uia.hand.click(pom.siderBar.imageViewChat(), "点击地边栏聊天按钮");
		Uia.hand.clickAndWaitForNewWindow(pom.chat.getChatThread(2), "选择聊天列表中第一个");
		// Only twenty rounds here, and Done is located through chatSendPicDone rather than the
		// camera page.
		for(int i = 0;i < 20;i++){
			Uia.log.count("拍照发图",i);
			Uia.hand.click(pom.chatSend.getViewPlus(), "点击+号按钮");
			Uia.hand.clickAndWaitForNewWindow(pom.chatSend.relativeLayoutSendCamera(), "点击Camera");
			Uia.hand.clickAndWaitForNewWindow(pom.camera.imageButtonCamera(), "点击拍照界面的拍照按钮");
			Uia.hand.clickAndWaitForNewWindow(pom.chatSendPicDone.textViewDone(), "Done");
		}
	}
	
	@Description(
			author = "qa.author2",
			condition = "",
			summary = "发送本地图片100次",
			version = "0.9"
			)
	public void testSendPhotoLocal(){
		Uia.hand.click(pom.siderBar.imageViewChat(),"点击地边栏聊天按钮");
		Uia.hand.clickAndWaitForNewWindow(pom.chat.getChatThread(2), "选择聊天列表中第一个");
		for(int i = 0;i < 100;i++){
			Uia.log.count("发送本地图片",i);
			Uia.hand.click(pom.chatSend.getViewPlus(), "点击+号按钮");
			Uia.hand.click(pom.chatSend.relativeLayoutSendAlbum(), "点击Album");
			lib.lfm.photo.getPhotoFromAlbum();
			Uia.hand.clickAndWaitForNewWindow(pom.chatSendPicDone.textViewDone(), "Done");
		}
	}
	
	@Description(
			author = "qa.author2",
			condition = "",
			summary = "发送文本1000次",
			version = "0.9"
			)
	public void testSendText(){
		// Waiting for the side bar camera confirms the main screen has loaded before thread index
		// 2 in the chat list is tapped.
		Uia.hand.waitForExists(pom.siderBar.imageViewCamera());
		Uia.hand.clickAndWaitForNewWindow(pom.chat.getChatThread(2),"选择ChatThread中第一个");
		for(int i = 0;i < 100;i++){
			Uia.log.count("发送文本",i);
			Uia.hand.setText(pom.chatSend.editTextInput(), Tools.random.getRandomEnglishString(50));
			Uia.hand.click(pom.chatSend.textViewSend(), "点击发送");
		}
	}
	
	@Command("uiautomator runtest uiautomatorTest.jar -e class com.meltavex.mid.qa.charm.test.CharmTest#testStartChatFromBroadcast")
	@Description(
			author = "qa.author1",
			condition = "已登陆，MainActivity",
			summary = "从顶部的broadcast发起聊天，并发送一条消息。循环1000",
			version = "0.9"
			)
	public void testStartChatFromBroadcast() throws Exception {
		for(int i=0; i<100; i++) {
			// The side bar chat tap re-enters the chat list at the start of every round instead of
			// relying on the previous round's back navigation.
			Uia.hand.click(pom.siderBar.imageViewChat());
			Uia.log.count("从顶部的broadcast发起聊天", i);
			Uia.hand.waitForExists(pom.chat.linearLayoutBroadcast());
			lfm.startChatFromFirstBroadcast(String.valueOf(i));
			// Navigate Up returns to the broadcast list, then the Broadcast title returns to the
			// main screen, with idle waits between; the next round's side bar tap starts from
			// there.
			Uia.hand.clickAndWaitForNewWindow(pom.chatSend.textViewInActionBar(), "点击Navigate Up返回broadcast列表");
			getUiDevice().waitForIdle();
			Uia.hand.clickAndWaitForNewWindow(pom.broadcast.textViewBroadcastInActionBar(), "点击Broadcast返回主界面");
			getUiDevice().waitForIdle();
			Uia.log.message(" ");
		}
	}
}
