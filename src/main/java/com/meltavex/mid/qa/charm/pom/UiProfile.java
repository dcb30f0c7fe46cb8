/*
 * Locators for the profile screen header: the title, the header image, the user name, number and
 * PMID texts, and a chat row. All but the title are found by description.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

/**
 * 个人资料界面
 */
public class UiProfile {
	
	public UiObject textViewProfileInActionBar() {
		// This is the same text-only "Profile" lookup as UiMyProfile.textViewProfile and
		// UiEditProfile.textViewProfile.
		return Coder.pom.getTextViewByText("Profile");
	}
	
	public UiObject imageViewHeader() {
		return Coder.pom
				.getImageViewByDescription("profile_listview_headerview_profile_headerview_iv_header_frame");
	}
	
	public UiObject textViewUserName() {
		return Coder.pom
				.getTextViewByDescription("profile_listview_headerview_profile_headerview_tv_username");
	}

	public UiObject textViewNum() {
		return Coder.pom
				.getTextViewByDescription("profile_listview_headerview_profile_headerview_tv_num");
	}
	
	public UiObject textViewPMID() {
		return Coder.pom
				.getTextViewByDescription("profile_listview_headerview_profile_headerview_tv_pmid");
	}
	
	public UiObject relativeLayoutChat() {
		return Coder.pom
				.getRelativeLayoutByDescription("profile_listview_headerview_profile_popup_left_rl");
	}

}
