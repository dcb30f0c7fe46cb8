/*
 * Configurable version of the send stress tests. setUp reads the chat title and the repeat count
 * from the run parameters. Each test then opens that chat, leaves record mode if needed and passes
 * maxLoop to an lfm sender. testOfflineMessage keeps fixed counts, and testSendPhoto uses neither
 * field.
 */
package com.meltavex.mid.qa.quad2.test;

import com.android.uiautomator.core.UiObjectNotFoundException;
import com.meltavex.uia.Uia;

public class QuadStressTest2 extends QuadTestBase {

	/**
	 * Title of the chat session opened by most tests, read from the reciver parameter.
	 */
	private String reciver;
	private String messageTpye;
	/**
	 * Repeat count passed to the lfm senders.
	 */
	private int maxLoop;
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		reciver = getParams().getString("reciver");
		messageTpye = getParams().getString("messageType");
		// A non-numeric maxLoop makes Integer.parseInt throw NumberFormatException, so setUp fails
		// before the test body runs.
		maxLoop = Integer.parseInt(getParams().getString("maxLoop"));
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testOfflineMessage() throws UiObjectNotFoundException {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.textViewChatSession(reciver), "点击回话列表中"+reciver);
		if (pom.chat.buttonHoldToRecord().exists()) {
			Uia.hand.click(pom.chat.buttonCancelRecord(), "如果录音按钮存在，则点击关闭");
		}
		// Counts here are fixed at 200, 500, 200 and 200, whatever maxLoop is.
		lfm.sendText(200);
		lfm.sendEmotion(500);
		lfm.sendPhotoLocal(lib.lfm.photo, 200);
		lfm.sendVoice(200);
		Uia.hand.click(pom.chat.buttonCancelRecord(), "取消录音");
	}

	
	public void testSendEmoji() {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.textViewChatSession(reciver), "点击回话列表中"+reciver);
		if (pom.chat.buttonHoldToRecord().exists()) { // 如果录音按钮存在，则点击关闭
			Uia.hand.click(pom.chat.buttonCancelRecord(), "如果录音按钮存在，则点击关闭");
		}
		lfm.sendEmotion(maxLoop);
	}
	/**
	 * Launches the app, opens the first chat session, pauses and opens the plus menu once. It then
	 * takes five camera photos, tapping the camera entry before each one.
	 */
	public void testSendPhoto() throws Exception{
		lfm.openApp();
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.relativeLayoutChatSession(1), "choose the first one.");
		Uia.sleeper.sleep(5);
		Uia.hand.click(pom.chat.imageButtonPlus(), "click plus button");
		for (int i = 0; i < 5; i++) {
			Uia.hand.click(pom.chat.textViewCameraWhenPlusClicked());
			lib.lfm.photo.takePhotoFromCamera();
		}
	}
	
	public void testSendPicByCamera() throws UiObjectNotFoundException {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.textViewChatSession(reciver), "点击回话列表中"+reciver);
		if (pom.chat.buttonHoldToRecord().exists()) { // 如果录音按钮存在，则点击关闭
			Uia.hand.click(pom.chat.buttonCancelRecord(), "如果录音按钮存在，则点击关闭");
		}
		// Uses the same photo helper as the fixed-count tests, but repeats maxLoop times.
		lfm.sendPhotoFromCamera(lib.lfm.photo, maxLoop);
	}

	public void testSendPicByLocal() throws UiObjectNotFoundException {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.textViewChatSession(reciver), "点击回话列表中"+reciver);
		if (pom.chat.buttonHoldToRecord().exists()) { // 如果录音按钮存在，则点击关闭
			Uia.hand.click(pom.chat.buttonCancelRecord(), "如果录音按钮存在，则点击关闭");
		}
		lfm.sendPhotoLocal(lib.lfm.photo, maxLoop);
	}

	
	public void testSendText() {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.textViewChatSession(reciver), "点击回话列表中"+reciver);
		if (pom.chat.buttonHoldToRecord().exists()) { // 如果录音按钮存在，则点击关闭
			Uia.hand.click(pom.chat.buttonCancelRecord(), "如果录音按钮存在，则点击关闭");
		}
		lfm.sendText(maxLoop);
	}

	public void testSendVoice() {
		lfm.goTabMessagesByXY();
		Uia.hand.clickAndWaitForNewWindow(pom.messages.textViewChatSession(reciver), "点击回话列表中"+reciver);
		if (pom.chat.buttonHoldToRecord().exists()) { // 如果录音按钮存在，则点击关闭
			Uia.hand.click(pom.chat.buttonCancelRecord(), "如果录音按钮存在，则点击关闭");
		}
		lfm.sendVoice(maxLoop);
	}

}
