/*
 * Locators for the full-size picture screen: the title bar's left and right image buttons, found
 * by the shared common_title descriptions that several other screens also use.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiBigPic {
	
	public UiBigPic() {
		
	}
	
	public UiObject imageViewCommonTitleLeftButtonBack() {
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}

	public UiObject imageViewCommonTitleRightButtonSavePic() {
		return Coder.pom.getImageViewByDescription("common_title_right_button");
	}

}
