/*
 * Handles for another user's profile screen, matched by content description: the chat button, the
 * avatar image and the title bar's left image, which shares its description with other screens.
 */
package com.meltavex.mid.qa.quad.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiOtherProfileActivity {
	public UiObject buttonChat() {
		return Coder.pom.getButtonByDescription("otherprofile_add_chat_btn");
	}
	
	/**
	 * 他人资料页上的头像
	 * @return
	 */
	public UiObject imageViewOtherProfileViewPic() {
		return Coder.pom.getImageViewByDescription("otherprofile_view_pic");
	}
	
	public UiObject imageViewTitleLeft() {
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}
}
