/*
 * Locators for the invite-friends screen: the title text plus the Email and Contacts entries.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

/**
 * 邀请好友页面
 */
public class UiInviteFriends {
	
	public UiObject textViewInviteFriendsInActionBar() {
		return Coder.pom.getTextViewByText("Invite Friends");
	}
	
	public UiObject textViewEmail() {
		// The labels are matched by description and text together, while relativeLayoutEmail and
		// relativeLayoutContacts below find the enclosing rows by description alone.
		return Coder.pom.getTextViewByDescriptionAndText("invitefriends_invitefriends_email_tv", "Email");
	}

	public UiObject textViewContacts() {
		return Coder.pom.getTextViewByDescriptionAndText("invitefriends_invitefriends_contact_tv", "Contacts");
	}
	
	public UiObject relativeLayoutEmail() {
		return Coder.pom.getRelativeLayoutByDescription("invitefriends_invitefriends_email_rl");
	}

	public UiObject relativeLayoutContacts() {
		return Coder.pom.getRelativeLayoutByDescription("invitefriends_invitefriends_contact_rl");
	}
}
