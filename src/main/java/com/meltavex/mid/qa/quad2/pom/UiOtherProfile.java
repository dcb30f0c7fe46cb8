/*
 * Supplies locators for another user's profile screen: the add and chat buttons, the profile
 * picture and the back button in the title bar. Each locator comes from Coder.pom, with no state
 * kept here.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiOtherProfile {
	
	public UiObject buttonAdd(){
		return Coder.pom.getButtonByText("Add");
	}
	public UiObject buttonChat(){
		return Coder.pom.getButtonByText("Chat");
	}
	/**
	 * Matches purely by position (instance 1, the second image view), so it depends on how many
	 * image views come before the picture.
	 */
	public UiObject imageViewOtherProfileViewPic(){
		return Coder.pom.getImageViewByInstance(1);
	}
	public UiObject imageViewTitleLeft(){
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}
}
