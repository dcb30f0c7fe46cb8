/*
 * Locators for the nearby tab: the right title button, the first list, the first progress bar, and
 * texts for the quad-creation prompt and actions.
 */
package com.meltavex.mid.qa.quad2.pom;

import android.widget.ProgressBar;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiNearby {

	public UiNearby() {

	}

	public UiObject imageViewRightButton() {
		return Coder.pom.getImageViewByDescription("common_title_right_button");
	}

	public UiScrollable listView() {
		return Coder.pom.getListViewByInstance(0);
	}

	/**
	 * Built directly from a selector for the first ProgressBar on screen by instance, not through
	 * Coder.pom.
	 */
	public UiObject progressBar() {
		return new UiObject(new UiSelector().className(ProgressBar.class.getName()).instance(0));
	}

	public UiObject textViewAQuadIsAllAbout() {
		return Coder.pom.getTextViewByText("A Quad is all about chatting with like-minded friends around you!");
	}

	public UiObject textViewCreate() {
		return Coder.pom.getTextViewByText("Create");
	}

	public UiObject textViewCreateQuad() {
		return Coder.pom.getTextViewByText("Create a Quad");
	}

	public UiObject textViewNewQuad() {
		return Coder.pom.getTextViewByText("New Quad");
	}
}
