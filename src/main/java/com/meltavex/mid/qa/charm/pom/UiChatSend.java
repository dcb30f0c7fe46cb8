/*
 * Locates the chat screen's input, send button, action-bar items and attachment rows. The + view
 * is found by counting View children of the first FrameLayout.
 */
package com.meltavex.mid.qa.charm.pom;

import android.view.View;

import com.android.uiautomator.core.UiCollection;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiChatSend {
	public UiObject editTextInput() {
		return Coder.pom.getEditTextByDescription("chat_chat_input");
	}

	public UiCollection getFrameLayoutRoot() {
		return Coder.pom.getFrameLayoutCollectionByInstance(0);
	}

	/**
	 * Counts the View-class children under the root FrameLayout; getViewPlus relies on this count.
	 */
	public int getViewCount() {
		return getFrameLayoutRoot().getChildCount(
				new UiSelector().className(View.class.getName()));
	}
	
	/**
	 * The last View is taken as count minus one. With 4 Views counted, getViewByInstance(3) is
	 * called, and a count of 0 passes -1.
	 */
	public UiObject getViewPlus(){
		// 根Frame 中的最后一个View是+号
		// 统一使用View的数量来获取。
		int total = getViewCount();
		return Coder.pom.getViewByInstance(total - 1);
	}
	
	public UiObject relativeLayoutSendAlbum(){
		return Coder.pom.getRelativeLayoutByDescription("chat_chat_send_album");
	}
	
	public UiObject relativeLayoutSendCamera(){
		return Coder.pom.getRelativeLayoutByDescription("chat_chat_send_camera");
	}

	public UiObject textViewInActionBar() {
		return Coder.pom.getTextViewByInstance(0);
	}

	public UiObject textViewMute() {
		return Coder.pom.getTextViewByDescription("Mute");
	}

	public UiObject textViewProfile() {
		return Coder.pom.getTextViewByDescription("Profile");
	}

	/**
	 * Requires both the send description and the exact text Send, so the view does not match if
	 * its text differs.
	 */
	public UiObject textViewSend() {
		return Coder.pom.getTextViewByDescriptionAndText(
				"chat_chat_send", "Send");
	}

	public UiObject textViewUnmute() {
		return Coder.pom.getTextViewByDescription("Unmute");
	}

}
