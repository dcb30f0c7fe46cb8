/*
 * Locates the chat list screen: chat threads by position or text, broadcast icons by instance, and
 * header items by description.
 */
package com.meltavex.mid.qa.charm.pom;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiChat {

	/**
	 * Adds 5 to skip the header layouts, so index 0 maps to RelativeLayout instance 5 and index 2
	 * to instance 7. Any exception is printed and null is returned, so callers must check for
	 * null.
	 */
	public UiObject getChatThread(int index) {
		try {
			// 跳过列表头部的5个RelativeLayout
			UiScrollable scrollable = listViewChatList();
			return scrollable
					.getChildByInstance(new UiSelector().className(RelativeLayout.class.getName()), index + 5);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * UiScrollable scrolls the chat list as needed to find a TextView child with the given text;
	 * null is returned on any exception.
	 */
	public UiObject getChatThreadByText(String text) {
		try {
			UiScrollable scrollable = listViewChatList();
			return scrollable.getChildByText(
					new UiSelector().className(TextView.class.getName()), text);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * instance counts from 0 among matching broadcast icons; CharmLfm passes 1.
	 */
	public UiObject imageViewBroadcastPic(int instance) {
		return new UiObject(new UiSelector().className(ImageView.class
				.getName()).description(
				"chat_list_fragment_broadcast_icon_broadcast_cover_iv").instance(instance));
	}

	/**
	 * Matched purely by position as the first ImageView on screen.
	 */
	public UiObject imageViewCharmInActionBar() {
		return Coder.pom.getImageViewByInstance(0);
	}

	public UiObject linearLayoutBroadcast() {
		return Coder.pom.getLinearLayoutByDescription(
				"chat_list_fragment_broadcast_header_broadcast_icon_container");
	}

	public UiScrollable listViewChatList() {
		return Coder.pom.getListViewByDescription("fragment_chat_list_chat_list_view");
	}

	public UiObject textViewNewChat() {
		return Coder.pom.getTextViewByDescription("New Chat");
	}

}
