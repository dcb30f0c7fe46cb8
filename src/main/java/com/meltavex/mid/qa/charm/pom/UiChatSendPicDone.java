/*
 * Locates the crop screen's back and done controls. The two TextViews must match both their
 * description and their visible text.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiChatSendPicDone {
	public UiObject relativeLayoutBack(){
		return Coder.pom.getRelativeLayoutByDescription("image_crop_rl_exit");
	}
	
	public UiObject textViewBack(){
		return Coder.pom.getTextViewByDescriptionAndText("image_crop_tv_exit", "Back");
	}
	
	/**
	 * Uses the same description as UiCamera.textViewDone but also requires the text Done.
	 */
	public UiObject textViewDone(){
		return Coder.pom.getTextViewByDescriptionAndText("image_crop_tc_accept_crop", "Done");
	}

}
