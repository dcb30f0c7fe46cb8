/*
 * UI tests for a chat app that run after the base class has force-stopped and relaunched it. One
 * test opens the first chat session and taps emotion items across emotion tabs, and the other
 * hands a chat over to the flow helper.
 */
package com.meltavex.mid.qa.quad2.test;

import com.meltavex.uia.Uia;

public class QuadTest extends QuadTestBase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testSendEmotion() {
		Uia.hand.clickAndWaitForNewWindow(pom.messages.relativeLayoutChatSession(1), "点击回话列表中第一个");
		Uia.hand.click(pom.chat.imageButtonEmotion(), "点击发送大表情按钮");
		// Indices 0 through 7 are clicked. Each click first asserts that the item appears within
		// the default wait, so a page with fewer than eight items fails the test.
		for (int i = 0; i < 8; i++) {
			Uia.hand.click(pom.chat.imageViewEmotionItem(i), "点击第一页第" + i + "个表情");
		}
		Uia.hand.click(pom.chat.imageViewEmotionTypeApple(), "点击苹果大表情");
		for (int i = 0; i < 8; i++) {
			Uia.hand.click(pom.chat.imageViewEmotionItem(i), "点击第一页第" + i + "个表情");
		}
		Uia.hand.click(pom.chat.imageViewEmotionTypeBun(), "点击包子大表情");
	}

	public void testSendMessage() throws Exception {
		lfm.StartChatWithFirstFriend("SendMessage");
	}

}
