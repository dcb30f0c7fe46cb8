/*
 * Locators for the user ID settings screen: the title, the Save action, the ID field and the
 * character-count text, each through a separate Coder.pom call.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

/**
 * 用户ID设置页面
 */
public class UiUserId {
	public UiObject textViewUserID() {
		return Coder.pom.getTextViewByText("User ID");
	}
	
	public UiObject textViewSave() {
		return Coder.pom.getTextViewByDescriptionAndText("Save", "Save");
	}
	
	public UiObject editTextUserId() {
		return Coder.pom.getEditTextByDescription("user_pm_id_setting_pm_id_et");
	}
	
	public UiObject textViewCharCount() {
		return Coder.pom.getTextViewByDescription("user_pm_id_setting_input_count_tv");
	}
}
