/*
 * Locators for the notification settings screen, grouped as the inline comments show: the title by
 * instance, labels by text, and toggle images by description. Each of the five named settings has
 * a text getter and an image getter with matching names, and imageViewNotifications adds one more
 * image with no label getter.
 */
package com.meltavex.mid.qa.charm.pom;

import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

/**
 * 通知页面
 */
public class UiNotifications {
	
	//get element by instance
	public UiObject textViewNotificationsInActionBar() {
		// Uses class TextView, exact text "Notifications", and instance(0) to take the first
		// match, the same pattern as the New Chat title in UiNewChat.
		return new UiObject(new UiSelector().className(TextView.class.getName()).text("Notifications").instance(0));
	}

	//get element by text 
	public UiObject textViewBroadcastUpdate() {
		// The labels depend on the exact English strings, including the hyphen in "In-App".
		return Coder.pom.getTextViewByText("Broadcast Update");
	}

	public UiObject textViewInAppSound() {
		return Coder.pom.getTextViewByText("In-App Sound");
	}
	
	public UiObject textViewInAppVibrate() {
		return Coder.pom.getTextViewByText("In-App Vibrate");
	}
	
	public UiObject textViewMessagePreview() {
		return Coder.pom.getTextViewByText("Message Preview");
	}
	
	public UiObject textViewPokeNotification() {
		return Coder.pom.getTextViewByText("Poke Notification");
	}
	
	//get element by description
	public UiObject imageViewNotifications() {
		return Coder.pom.getImageViewByDescription("notification_setting_notification_setting_total_check");
	}
	
	public UiObject imageViewBroadcastUpdate() {
		return Coder.pom.getImageViewByDescription("notification_setting_notification_setting_broadcast_update");
	}

	public UiObject imageViewInAppSound() {
		return Coder.pom.getImageViewByDescription("notification_setting_notification_setting_inapp_sound");
	}
	
	public UiObject imageViewInAppVibrate() {
		return Coder.pom.getImageViewByDescription("notification_setting_notification_setting_inapp_vibrate");
	}
	
	public UiObject imageViewMessagePreview() {
		return Coder.pom.getImageViewByDescription("notification_setting_notification_setting_msg_preview");
	}
	
	public UiObject imageViewPokeNotification() {
		return Coder.pom.getImageViewByDescription("notification_setting_notification_setting_poke_notification");
	}
}
