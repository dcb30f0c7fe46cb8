/*
 * Locates items of the broadcast list by class name plus content description, taking instance 0 so
 * each method matches the first such item on screen. imageViewFirstBroadcast depends on
 * relativeLayoutFirstBroadcast, searching inside that cover layout. CharmLfm opens a broadcast
 * through it.
 */
package com.meltavex.mid.qa.charm.pom;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiSelector;

public class UiBroadcast {

	/**
	 * getChild limits the search to the first cover layout, so instance 0 means that layout's
	 * first ImageView rather than the first one on screen.
	 */
	public UiObject imageViewFirstBroadcast() throws UiObjectNotFoundException {
		return relativeLayoutFirstBroadcast().getChild(
				new UiSelector().className(ImageView.class.getName()).instance(0));
	}

	public UiObject imageViewFirstBroadcastSenderAvatar() {
		return new UiObject(new UiSelector().className(ImageView.class
				.getName()).description(
				"broadcast_item_broadcast_avatar").instance(0));
	}

	/**
	 * The parent container used by imageViewFirstBroadcast; it is matched by class RelativeLayout
	 * and the cover description, taking instance 0.
	 */
	public UiObject relativeLayoutFirstBroadcast() {
		return new UiObject(new UiSelector().className(RelativeLayout.class
				.getName()).description(
				"broadcast_item_broadcast_cover").instance(0));
	}

	public UiObject textViewBroadcastInActionBar()
			throws UiObjectNotFoundException {
		return new UiObject(new UiSelector().className(TextView.class
				.getName()).text(
				"Broadcast").instance(0));
	}

	public UiObject textViewFirstBroadcastPoke() {
		return new UiObject(new UiSelector().className(TextView.class
				.getName()).description(
				"broadcast_item_broadcast_poke").instance(0));
	}

	public UiObject textViewFirstBroadcastSenderName() {
		return new UiObject(new UiSelector().className(TextView.class
				.getName()).description(
				"broadcast_item_broadcast_name").instance(0));
	}

	public UiObject textViewFirstBroadcastTalkTo() {
		return new UiObject(new UiSelector().className(TextView.class
				.getName()).description(
				"broadcast_item_broadcast_input").instance(0));
	}

}
