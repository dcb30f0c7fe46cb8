/*
 * Gives handles to the chat screen's input bar: the text box, the emotion, plus and send buttons,
 * and the grid of options that the plus button opens. Each method builds a new handle through
 * Coder.pom on every call, matched by content description or by text.
 */
package com.meltavex.mid.qa.quad.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiChat {
	/**
	 * 文本消息输入框
	 * @return
	 */
	public UiObject editTextTextMessage() {
		return Coder.pom.getTextViewByDescription("mini_publisher_layout_edittext_btn_clicked");
	}
	
	/**
	 * 表情按钮
	 * @return
	 */
	public UiObject imageButtonEmotion() {
		return Coder.pom.getImageButtonByDescription("mini_publisher_layout_emotion_btn_clicked");
	}
	
	/**
	 * 加号按钮
	 * @return
	 */
	public UiObject imageButtonPlus() {
		return Coder.pom.getImageButtonByDescription("mini_publisher_layout_plus_btn_clicked");
	}
	
	/**
	 * 发送按钮
	 * @return
	 */
	public UiObject imageButtonSend() {
		return Coder.pom.getImageButtonByDescription("mini_publisher_layout_send_btn_clicked");
	}
	
	/**
	 * 点击加号后出现的控件集合
	 * @return
	 */
	public UiObject gridViewWhenPlusClicked() {
		return Coder.pom.getGridViewByDescription("mini_publisher_plus_gridview_clicked");
	}
	
	public UiObject textViewVoiceWhenPlusClicked() {
		// The Voice, Photo and Camera entries are looked up inside the plus grid, so finding them
		// depends on that grid being on screen first.
		return Coder.pom.getTextViewByText(gridViewWhenPlusClicked(),"Voice");
	}
	
	public UiObject textViewPhotoWhenPlusClicked() {
		return Coder.pom.getTextViewByText(gridViewWhenPlusClicked(),"Photo");
	}
	
	public UiObject textViewCameraWhenPlusClicked() {
		return Coder.pom.getTextViewByText(gridViewWhenPlusClicked(),"Camera");
	}
}
