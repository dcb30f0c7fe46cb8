/*
 * Runs repeated user flows against the app, mostly for a fixed wall-clock budget of five minutes
 * and some for a fixed pass count. Each pass is driven through the lfm flow helpers and the pom
 * screen locators inherited from QuadTestBase, with UI actions performed via Uia.hand. Each pass
 * logs its counter so a run can be followed, and the timed loops check the clock only at the start
 * of a pass.
 */
package com.meltavex.mid.qa.quad2.test;

import com.meltavex.uia.Constants;
import com.meltavex.uia.Sleeper;
import com.meltavex.uia.Uia;

public class QuadPerfTest extends QuadTestBase {
	
	/**
	 * 5*60*1000 = 300000 ms, the budget for every timed loop below.
	 */
	private static final long FIVE_MIN = 5*60*1000;
	private static final String TARGET_USER = "Sam Tester";
	
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	public void testCreateGroupWithFriends() throws Exception{
		// The deadline is checked before each pass, so a pass begun just under the limit still
		// finishes and the run can exceed five minutes by up to one pass.
		long stop = System.currentTimeMillis()+FIVE_MIN;
		for(int i=0; System.currentTimeMillis()<stop; i++){
			Uia.log.message("创建讨论组 "+i);
			lfm.createDiscussGroupWithFirstThreeContacts();
			// Going back and then waiting for the Messages search field puts each pass at the same
			// starting screen for the next group creation.
			Uia.hand.clickAndWaitForNewWindow(pom.chat.imageViewCommonTitleLeft(), "点击返回按钮");
			Uia.hand.waitForExists(pom.messages.editTextSearch(), "等待Tab Messages界面的出现");
			Uia.log.message(" ");
		}
	}
	
	public void testLoginAndLogout() throws Exception{
		long stop = System.currentTimeMillis()+FIVE_MIN;
		int i=0;
		while(System.currentTimeMillis()<stop){
			Uia.log.message("登录&注销 "+ i++);
			// Every pass logs in and then logs out, so each pass starts again from the login
			// screen.
			lfm.login("10000000000", "PASSWORD_PLACEHOLDER");
			
			Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
			// The logout flow is entered from the Profile tab, so the test switches there before
			// calling lfm.logout.
			Uia.hand.click(pom.main.textViewProfile(), "跳到Profile");
			lfm.logout();
			
			Uia.log.message(" ");
		}
	}

	public void testReceivePicAndView() throws Exception{
		// The chat is opened once before the loop, and each pass assumes it is still on that chat
		// screen.
		lfm.startChatWithSomebody(TARGET_USER);

		long stop = System.currentTimeMillis()+FIVE_MIN;
		for(int i=0; System.currentTimeMillis()<stop; i++){
			Uia.log.message("接受图片并查看 " + i);
			
			// Waits up to Constants.TIMEOUT (20000 ms) for a picture. A pass without one only logs and
			// moves on; it does not fail.
			if(pom.chat.imageViewLatestPicInChat().waitForExists(Constants.TIMEOUT)){
				// The picture is looked up again instead of reusing the object that was waited on,
				// and the back button returns to the chat for the next pass.
				Uia.hand.clickAndWaitForNewWindow(pom.chat.imageViewLatestPicInChat(), "点击最新的一张图片");
				Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
				Uia.hand.clickAndWaitForNewWindow(pom.bigPic.imageViewCommonTitleLeftButtonBack(), "返回聊天界面"); 
			}else{
				Uia.log.message("列表中没有图片，go to next");
			}
			
			getUiDevice().waitForIdle();
			getUiDevice().waitForIdle();
		}		 
	}
	
	public void testReceiveText() throws Exception{
		lfm.startChatWithSomebody(TARGET_USER);

		long stop = System.currentTimeMillis()+FIVE_MIN;
		int i=0;
		while(System.currentTimeMillis()<stop){
			Uia.log.message("接收文字消息 " + i++);
			Uia.sleeper.sleep(60);
		}		 
	}
	
	public void testReceiveVoice30SecondsAndPlay() throws Exception{
		lfm.startChatWithSomebody(TARGET_USER);

		long stop = System.currentTimeMillis()+FIVE_MIN;
		int i=0;
		while (System.currentTimeMillis()<stop) {
			Uia.log.message("接收语音消息，播放 " + i++);
			
			Uia.hand.click(pom.chat.textViewLatestVoiceInChat(), "点击最后一个语音");
			Uia.sleeper.sleep(30);
		}
	}
	
	public void testSendPicFromCamera() throws Exception {
		// Count-bound rather than timed: exactly 20 camera sends, whatever the elapsed time.
		for (int i=0; i<20; i++) {
			Uia.log.message("拍照发送 " + i);
			
			lfm.sendPhotoFromCamera(lib.lfm.photo, 1);
			
			getUiDevice().waitForIdle();
		}
		
	}
	
	public void testSendPicFromGallery() throws Exception {
		long stop = System.currentTimeMillis()+FIVE_MIN;
		for(int i=0; System.currentTimeMillis()<stop; i++){
			Uia.log.message("从相册中选图片发送 "+i);
			
			lfm.sendPhotoLocal(lib.lfm.photo, 1);
			
			getUiDevice().waitForIdle();
		}
	}
	
	public void testSendText() throws Exception{
		long stop = System.currentTimeMillis()+FIVE_MIN;
		for(int i=0; System.currentTimeMillis()<stop; i++){
			Uia.log.message("发送文字 "+ i);
			
			lfm.sendText(1);
			
			getUiDevice().waitForIdle();
		}
	}

	public void testSendVoice30Seconds() throws Exception{
		// Count-bound: 11 passes, each making one voice send through lfm.sendVoice.
		for (int i=0; i<11; i++) {
			Uia.log.message("发送语音 " + i);
			
			lfm.sendVoice(1, 25);
			
			getUiDevice().waitForIdle();
		}

	}
	
	public void testSyncContactsFromAddressBook() throws Exception{
		long stop = System.currentTimeMillis()+FIVE_MIN;
		for(int i=0; System.currentTimeMillis()<stop; i++){
			Uia.log.message("同步通讯录 "+ i);
		}
	}
}
