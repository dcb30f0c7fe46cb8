/*
 * Locators for a chat conversation: the mini publisher's buttons, the emotion and plus grids, and
 * items in the message list. Photo and text bubbles in the list are reached by counting matching
 * children of listView() and then selecting the last one by instance. Each call rebuilds its
 * lookup, so counts and positions reflect the screen at call time. The emotion item lookup returns
 * null on failure, while the other child lookups throw UiObjectNotFoundException.
 */
package com.meltavex.mid.qa.quad2.pom;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiChat {

	public UiObject buttonCancelRecord() {
		return Coder.pom.getButtonByDescription("mini_publisher_cancel_record_btn_clicked");
	}
	
	public UiObject buttonHoldToRecord() {
		return Coder.pom.getButtonByDescription("mini_publisher_layout_hold_record_btn_clicked");
	}
	
	public UiObject buttonSend() {
		return Coder.pom.getButtonByDescription("mini_publisher_layout_send_btn_clicked");
	}
	
	public UiObject editTextTextMessage() {
		return Coder.pom.getEditTextByText("Text Message");
	}

	/**
	 * Takes the first grid on the screen by instance, so it is the emotion grid only while that
	 * grid is the one showing.
	 */
	public UiObject gridViewEmotion() {
		return Coder.pom.getGridViewByInstance(0);
	}

	public UiObject gridViewWhenPlusClicked() {
		return Coder.pom.getGridViewByDescription("mini_publisher_plus_gridview_clicked");
	}

	public UiObject imageButtonEmotion() {
		return Coder.pom.getImageButtonByDescription("mini_publisher_layout_emotion_btn_clicked");
	}

	/**
	 * Uses the same description as imageButtonEmotion, so both methods locate the same button.
	 */
	public UiObject imageButtonInTextMessage() {
		return Coder.pom.getImageButtonByDescription("mini_publisher_layout_emotion_btn_clicked");
	}

	public UiObject imageButtonPlus() {
		return Coder.pom.getImageButtonByDescription("mini_publisher_layout_plus_btn_clicked");
	}

	public UiObject imageViewCommonTitleLeft() {
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}

	public UiObject imageViewCommonTitleRight() {
		return Coder.pom.getImageViewByDescription("common_title_right_button");
	}

	public UiObject imageViewEmoji() {
		return Coder.pom.getImageViewByDescription("emotion type5 selected");
	}

	/**
	 * index(0) selects the ImageView whose position among its siblings is 0, not the first match
	 * in the whole grid, unlike an instance-based lookup.
	 */
	public UiObject imageViewEmojiFirstOne() throws UiObjectNotFoundException {
		return gridViewEmotion().getChild(new UiSelector().className(ImageView.class.getName()).index(0));
	}

	/**
	 * Same sibling-position lookup as imageViewEmojiFirstOne, but for any position. The checked
	 * exception from getChild is printed and turned into null, so callers must check for null
	 * before acting.
	 */
	public UiObject imageViewEmotionItem(int index) {
		try {
			return gridViewEmotion().getChild(new UiSelector().className(ImageView.class.getName()).index(index));
		} catch (UiObjectNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	public UiObject imageViewEmotionTypeApple() {
		return Coder.pom.getImageViewByDescription("emotion type2 selected");
	}

	/**
	 * Shares its description with imageViewEmotionTypeApple, so the two return selectors for the
	 * same view.
	 */
	public UiObject imageViewEmotionTypeBaoMan() {
		return Coder.pom.getImageViewByDescription("emotion type2 selected");
	}

	public UiObject imageViewEmotionTypeBun() {
		return Coder.pom.getImageViewByDescription("emotion type1 selected");
	}

	/**
	 * The third ImageView on the screen by instance, counting from 0.
	 */
	public UiObject imageViewImageSelected() {
		return Coder.pom.getImageViewByInstance(2);
	}

	/**
	 * Picks the last photo bubble: with 3 photos in the list, picCountInChat() gives 3 and the
	 * selector asks for instance 2. This assumes at least one photo bubble is present when called.
	 */
	public UiObject imageViewLatestPicInChat() throws UiObjectNotFoundException {
		return listView().getChild(
				new UiSelector().className(ImageView.class.getName()).description("chatlist photo msg click")
						.instance(picCountInChat() - 1));
	}

	public UiScrollable listView() {
		return Coder.pom.getListViewByInstance(0);
	}

	/**
	 * Counts the ImageView children of the first list that carry the photo-message description.
	 * The count covers only what getChildCount sees in the list at that moment.
	 */
	public int picCountInChat() {
		return listView().getChildCount(
				new UiSelector().className(ImageView.class.getName()).description("chatlist photo msg click"));
	}

	/**
	 * Looks up the label inside the plus grid, not the whole screen, so a "Camera" text elsewhere
	 * cannot match.
	 */
	public UiObject textViewCameraWhenPlusClicked() {
		return Coder.pom.getTextViewByText(gridViewWhenPlusClicked(), "Camera");
	}

	/**
	 * Uses voiceCountInChat() minus one as the instance, so it returns the last TextView in the
	 * list. For example, with 5 TextViews it selects instance 4.
	 */
	public UiObject textViewLatestVoiceInChat() throws UiObjectNotFoundException {
		return listView().getChild(new UiSelector().className(TextView.class.getName()).instance(voiceCountInChat() - 1));
	}

	public UiObject textViewPhotoWhenPlusClicked() {
		return Coder.pom.getTextViewByText(gridViewWhenPlusClicked(), "Photo");
	}

	public UiObject textViewVoiceWhenPlusClicked() {
		return Coder.pom.getTextViewByText(gridViewWhenPlusClicked(), "Voice");
	}

	/**
	 * Counts every TextView child of the list, with no description filter.
	 */
	public int voiceCountInChat() throws UiObjectNotFoundException {
		return listView().getChildCount(new UiSelector().className(TextView.class.getName()));
	}
}
