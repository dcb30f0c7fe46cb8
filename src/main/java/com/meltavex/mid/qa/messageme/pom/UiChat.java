/*
 * Gives locators for the chat screen and its attachment and action menus, each method returning a
 * fresh UiObject or UiScrollable from the shared Coder.pom helper. A UiObject only describes what
 * to find: the UI Automator library searches the screen when a test acts on it, so these methods
 * can be called before the chat is open. Most lookups are keyed on a visible label or content
 * description string, so a change in the app's wording stops them matching.
 */
package com.meltavex.mid.qa.messageme.pom;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiChat {
	
	public UiObject buttonDone(){
		return Coder.pom.getButtonByText("Done");
	}
	
	public UiObject buttonSend(){
		return Coder.pom.getButtonByText("SEND");
	}
	
	public UiObject editTextEntermessage(){
		return Coder.pom.getEditTextByText("Enter message");
	}
	
	public UiObject frameLayoutNavigateHome(){
		return Coder.pom.getFrameLayoutByDescription("Navigate home");
	}
	
	/**
	 * Chosen by position rather than by label: the first ImageButton in layout order, index 0, so
	 * another ImageButton placed before it would be returned instead.
	 */
	public UiObject imageButtonPlus(){
		return Coder.pom.getImageButtonByInstance(0);
	}
	
	public UiObject imageViewDoodleButton(){
		return Coder.pom.getImageViewByDescription("Doodle button");
	}
	
	public UiObject imageViewLocationButton(){
		return Coder.pom.getImageViewByDescription("Location button");
	}
	
	public UiObject imageViewMoneyButton(){
		return Coder.pom.getImageViewByDescription("Money button");
	}
	
	public UiObject imageViewMusicButton(){
		return Coder.pom.getImageViewByDescription("Music button");
	}
	
	public UiObject imageViewPictureButton(){
		return Coder.pom.getImageViewByDescription("Picture button");
	}
	
	public UiObject imageViewStickerButton(){
		return Coder.pom.getImageViewByDescription("Sticker button");
	}
	
	public UiObject imageViewVideoButton(){
		return Coder.pom.getImageViewByDescription("Video button");
	}
	
	public UiObject imageViewVoiceButton(){
		return Coder.pom.getImageViewByDescription("Voice button");
	}
	
	/**
	 * Index 0 means the first list view found; the chat screen is assumed to show only one.
	 */
	public UiScrollable listView(){
		return Coder.pom.getListViewByInstance(0);
	}
	
	public UiObject textViewChooseExisting(){
		return Coder.pom.getTextViewByText("Choose Existing");
	}
	
	public UiObject textViewGoogleImages(){
		return Coder.pom.getTextViewByText("Google Images");
	}
	
	public UiObject textViewInfo(){
		return Coder.pom.getTextViewByDescription("Info");
	}
	
	/**
	 * The message text is split across two labels, this one and textViewtoRecordandSend, so each
	 * matches only its own part.
	 */
	public UiObject textViewPressAndHoldAnywhere(){
		return Coder.pom.getTextViewByText("Press & Hold Anywhere");
	}
	
	public UiObject textViewSelectanaction(){
		return Coder.pom.getTextViewByText("Select an action");
	}
	
	public UiObject textViewTakePhoto(){
		return Coder.pom.getTextViewByText("Take Photo");
	}
	
	public UiObject textViewTakeVideo(){
		return Coder.pom.getTextViewByText("Take Video");
	}
	
	public UiObject textViewYouTubeVideo(){
		return Coder.pom.getTextViewByText("YouTube Video");
	}
	
	public UiObject textViewtoRecordandSend(){
		return Coder.pom.getTextViewByText("to Record and Send");
	}

}
