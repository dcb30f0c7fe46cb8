/*
 * Holds long-running and stress scenarios that are run by hand rather than bounded by time. They
 * repeatedly delete and re-add a contact, loop login and logout, and flood a chat with emoji or
 * emotions. Like the timed tests, they rely on the lfm flows and pom locators from QuadTestBase.
 * Some of them assume a particular starting screen, and the contact scenario loops with no exit.
 */
package com.meltavex.mid.qa.quad2.test;

import android.widget.TextView;

import com.android.uiautomator.core.UiDevice;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.Sleeper;
import com.meltavex.uia.Uia;
import com.meltavex.uia.annotation.Description;

public class QuadSpecialTest extends QuadTestBase {
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
		
	/**
	 * Has no exit condition, so it runs until a failed UI step throws or the run is stopped.
	 */
	public void testDeleteCarolineZhao() throws Exception{
		Uia.hand.click(pom.main.textViewContacts(), "Contacts");

		String name = "aaaaaa";
		// The same selector serves as the contacts-list entry and the search result, matching a
		// TextView whose text is exactly the name.
		UiObject uiName = new UiObject(new UiSelector().className(TextView.class.getName()).text(name));
		int i = 0;
		while(true) {
			Uia.log.message("添加和删除好友测试 " + String.valueOf(i++));
			getUiDevice().waitForIdle();
			
			// The delete is skipped when the contact is absent, so the first pass also works on a
			// list without it.
			if (uiName.exists()) {
				Uia.log.message("长按" + uiName.getText());

				uiName.longClick();
				Uia.hand.click(pom.contacts.textViewDeleteContact(), "Delete Contact");
			}
			
			getUiDevice().waitForIdle();
			
			// Adds the contact back through Find & Add Contacts, then Find Contacts, then search,
			// then the profile.
			Uia.hand.clickAndWaitForNewWindow(pom.contacts.textViewFindAddContacts(), "Find & Add Contacts");
			Uia.hand.clickAndWaitForNewWindow(pom.findAndAddContacts.textViewFindContacts(), "Find Contacts");
			Uia.hand.setText(pom.findContacts.editTextSearch(), name, "输入" + name);
			Uia.hand.click(pom.findContacts.buttonSearch(), "Search");
			Uia.hand.waitForExists(uiName, "等待搜索结果");
			Uia.hand.clickAndWaitForNewWindow(uiName, "点击" + name);
			Uia.hand.click(pom.otherProfile.buttonAdd(), "Add");
			
			getUiDevice().waitForIdle();

			// Three back presses unwind the profile, the search and the find screens in reverse
			// order, returning to Contacts for the next pass.
			Uia.hand.clickAndWaitForNewWindow(pom.otherProfile.imageViewTitleLeft(), "back");
			
			getUiDevice().waitForIdle();

			Uia.hand.clickAndWaitForNewWindow(pom.findContacts.imageViewCommonTitleLeftButton(), "back");
			
			getUiDevice().waitForIdle();

			Uia.hand.clickAndWaitForNewWindow(pom.findAndAddContacts.imageViewCommonTitleLeftButton(), "back");
			
			getUiDevice().waitForIdle();
		}
	}
	
	public void testLoginAndLogout() throws Exception{
		Uia.log.message("开始登陆&注销测试之前，清理Quad数据");
		// Clears the app's data first, so the run starts from a fresh install state and the app
		// must be opened again before logging in.
		Uia.util.clearPackage("com.quad");
		lfm.openApp();
		// Runs 2000 passes with the account in mUser and mPassword from the base class.
		for(int i=0; i<2000; i++){
			Uia.log.message("登录&注销 "+ i);
			lfm.login(mUser, mPassword);
			Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
			Uia.hand.click(pom.main.textViewProfile(), "跳到Profile");
			lfm.logout();
			Uia.log.message(" ");
		}
	}
	
	public void testSendEmotionsToAaa() throws Exception {
		String targetUser = "aaa";
		
		lfm.startChatWithSomebody(targetUser);
		getUiDevice().waitForIdle();
		// Opens the chat once, then hands the whole repetition count to lfm.sendEmotion.
		lfm.sendEmotion(1000000000);
		
	}

	@Description(condition = "开始界面是聊天界面", summary = "发送最大长度emoji表情", version = "2.1.0", author = "test.author")
	public void testSendMaxEmoji() throws Exception {
		for (int i=0; i< 1000; i++) {
			Uia.log.message(String.valueOf(i));
			// Opens the emoji panel only when it is not already showing, because clicking the
			// button while the panel is open would toggle it.
			if (!pom.chat.imageViewEmoji().exists())
				Uia.hand.click(pom.chat.imageButtonInTextMessage(), "点击文字输入框右边的表情按钮");
			
			// The coordinates are read once per pass, so the 1100 raw clicks below go straight to
			// that point with no further lookups.
			int x = pom.chat.imageViewEmojiFirstOne().getBounds().centerX();
			int y = pom.chat.imageViewEmojiFirstOne().getBounds().centerY();
			for (int j=0; j<1100; j++)
				getUiDevice().click(x, y);
			
			Uia.hand.click(pom.chat.buttonSend(), "点击发送");
			Uia.log.message(" ");
			UiDevice.getInstance().waitForIdle();
		}
	}
	
	public void testSendMessagesToDizi() throws Exception {
		String targetUser = "Test Friend";
		
		lfm.startChatWithSomebody(targetUser);
		getUiDevice().waitForIdle();
		lfm.sendEmotion(1000000);
		
	}

	public void testSendMessagesToJohnTravoltar() throws Exception {

		getUiDevice().waitForIdle();
		// No chat is opened first; the test relies on already being on a chat screen when it
		// starts.
		lfm.sendFirstEmoji(10000);
		
	}

}
