/*
 * Drives the app through repeated UI scenarios for twenty rounds each: logins, camera and album
 * photo sends, text sends, and chats started from broadcasts. The inherited setUp has already
 * opened the app and may have started a performance monitor, which tearDown stops. Each test uses
 * pom to locate screen elements and lfm for multi-step actions. Each assumes the screen left by
 * setUp or by the previous round, so every round must end where the next one begins.
 */
package com.meltavex.mid.qa.charm.test;

import com.meltavex.uia.Uia;
import com.meltavex.uia.annotation.Description;
import com.meltavex.uia.tools.Tools;

public class CharmPerfTest extends CharmTestBase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	@Description(
			author = "qa.author1",
			condition = "",
			summary = "登陆注销1000次",
			version = "0.9"
			)
	public void testLoginAndLogout() throws Exception {
		// Wiping app data makes the next login a first login, so the contacts dialog needs
		// handling only on round zero.
		Uia.util.clearPackage(CharmConstants.PACKAGE_NAME);
		lfm.openApp();
		for(int i=0; i<20; i++) {
			Uia.log.message("登陆注销测试 " + i);
			lfm.login(mUser, mPassword);
			getUiDevice().waitForIdle();			
			//一次性处理弹出Import Contacts的Dialog
			if(i==0) {
				Uia.log.message("第一次登陆，处理弹出的上传通讯录Dialog");
				lfm.uploadContactsFromDialogWhenFirstLogin();
			}
			// The sleep(6) calls before and after logout pause between state changes, adding two
			// fixed pauses per round on top of the idle waits.
			Uia.sleeper.sleep(6);
			lfm.logout();
			getUiDevice().waitForIdle();
			Uia.sleeper.sleep(6);
			Uia.log.message(" ");
		}
		//最后重新登陆
		lfm.login(mUser, mPassword);
		getUiDevice().waitForIdle();
		Uia.log.message(" ");
	}
	
	@Description(
			author = "qa.author2",
			condition = "",
			summary = "发送Broadcast1000次",
			version = "0.9"
			)
	public void testSendBroadcast(){
		// Each round starts from the side bar camera, shoots, adds a random 140-letter English
		// description and sends, so sending must land on a screen where the side bar camera can be
		// reached again.
		for(int i = 0;i < 20;i++){
			Uia.hand.clickAndWaitForNewWindow(pom.siderBar.imageViewCamera(),"点击地边栏拍照按钮");
			Uia.hand.clickAndWaitForNewWindow(pom.camera.imageButtonCamera(),"点击拍照按钮");
			Uia.hand.setText(pom.camera.editTextDescription(), Tools.random.getRandomEnglishString(140),"添加Description");
			Uia.hand.clickAndWaitForNewWindow(pom.camera.textViewSend(),"点击发送");
		}
	}
	
	@Description(
			author = "qa.author2",
			condition = "",
			summary = "拍照发送图片100次",
			version = "0.9"
			)
	public void testSendPhotoCamera(){
		// The chat list and the thread at index 2 are opened once, and every round then works
		// inside that thread.
		Uia.hand.click(pom.siderBar.imageViewChat(), "点击地边栏聊天按钮");
		Uia.hand.clickAndWaitForNewWindow(pom.chat.getChatThread(2), "选择聊天列表中第一个");
		for(int i = 0;i < 20;i++){
			Uia.hand.click(pom.chatSend.getViewPlus(), "点击+号按钮");
			Uia.hand.clickAndWaitForNewWindow(pom.chatSend.relativeLayoutSendCamera(), "点击Camera");
			Uia.hand.clickAndWaitForNewWindow(pom.camera.imageButtonCamera(), "点击拍照界面的拍照按钮");
			// Done sends the photo and brings the chat thread back for the next + tap.
			Uia.hand.clickAndWaitForNewWindow(pom.camera.textViewDone(), "点击确认按钮");
			// Pause after each send before the next round taps + again.
			Uia.sleeper.sleep(10);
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
		for(int i = 0;i < 20;i++){
			Uia.hand.click(pom.chatSend.getViewPlus(), "点击+号按钮");
			Uia.hand.click(pom.chatSend.relativeLayoutSendAlbum(), "点击Album");
			// The album picking step goes through the photo helper reached via lib, not through
			// pom locators.
			lib.lfm.photo.getPhotoFromAlbum();
			Uia.hand.clickAndWaitForNewWindow(pom.camera.textViewDone(), "点击确认按钮");
			Uia.sleeper.sleep(10);
		}
	}
	
	@Description(
			author = "qa.author2",
			condition = "",
			summary = "发送文本1000次",
			version = "0.9"
			)
	public void testSendText(){
		// No navigation comes first, so the chat list must already be on screen; each round types
		// a random 50-letter string and sends it.
		Uia.hand.click(pom.chat.getChatThread(2),"选择ChatThread中第一个");
		for(int i = 0;i < 20;i++){
			Uia.hand.setText(pom.chatSend.editTextInput(), Tools.random.getRandomEnglishString(50));
			Uia.hand.click(pom.chatSend.textViewSend(), "点击发送");
		}
	}
	
	@Description(
			author = "qa.author1",
			condition = "从聊天列表界面开始",
			summary = "从顶部的broadcast发起聊天，并发送一条消息。循环1000",
			version = "0.9"
			)
	public void testStartChatFromBroadcast() throws Exception {
		for(int i=0; i<20; i++) {
			Uia.log.message("从顶部的broadcast发起聊天 " + i);
			// Waiting for the broadcast strip keeps a round from tapping before the chat list is
			// back; the round number goes to startChatFromFirstBroadcast as a string, and the two
			// back taps below return to the chat list.
			Uia.hand.waitForExists(pom.chat.linearLayoutBroadcast());
			lfm.startChatFromFirstBroadcast(String.valueOf(i));
			Uia.hand.clickAndWaitForNewWindow(pom.chatSend.textViewInActionBar(), "点击Navigate Up返回broadcast列表");
			getUiDevice().waitForIdle();
			Uia.hand.clickAndWaitForNewWindow(pom.broadcast.textViewBroadcastInActionBar(), "点击Broadcast返回主界面");
			getUiDevice().waitForIdle();
			Uia.log.message(" ");
		}
	}


}
