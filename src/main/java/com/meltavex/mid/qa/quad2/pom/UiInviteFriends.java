/*
 * Locators for the invite-friends screen: Invite and Select All buttons matched by label, the
 * title, the explanatory text and a skip link.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiInviteFriends {

	public UiInviteFriends() {
		
	}
	
	public UiObject buttonInvite() {
		return Coder.pom.getButtonByText("Invite");
	}

	public UiObject buttonSelectAll() {
		return Coder.pom.getButtonByText("Select All");
	}

	public UiObject textViewInviteFriends() {
		return Coder.pom.getTextViewByText("Invite Friends");
	}

	public UiObject textViewQuadIsMoreFunWith() {
		return Coder.pom.getTextViewByText("Quad is more fun with friends, invite your address book contacts to join Quad.");
	}

	/**
	 * Matches lower-case "skip", unlike the "Skip" used in UiAddMembers.
	 */
	public UiObject textViewSkip() {
		return Coder.pom.getTextViewByText("skip");
	}

}
