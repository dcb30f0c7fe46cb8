/*
 * Supplies locators for the Quads list screen: the title bar's right button, the list, a progress
 * indicator and the create and intro texts. All go through Coder.pom except progressBar, which
 * builds its own selector.
 */
package com.meltavex.mid.qa.quad2.pom;

import android.widget.ProgressBar;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiQuads {
	
	public UiObject imageViewRightButton(){
		return Coder.pom.getImageViewByDescription("common_title_right_button");
	}
	public UiScrollable listView(){
		return Coder.pom.getListViewByInstance(0);
	}
	/**
	 * Builds a UiSelector directly rather than going through Coder.pom, matching the first view
	 * whose class name is android.widget.ProgressBar.
	 */
	public UiObject progressBar(){
		return new UiObject(new UiSelector().className(ProgressBar.class.getName()).instance(0));
	}
	public UiObject textViewAQuadIsAllAbout(){
		return Coder.pom.getTextViewByText("Quad is all about chatting with like-minded people around you.");
	}
	/**
	 * The label includes the count "(1 Available)", so this matches only while the app shows
	 * exactly that count.
	 */
	public UiObject textViewCreate(){
		return Coder.pom.getTextViewByText("Create (1 Available)");
	}
	public UiObject textViewCreateQuad(){
		return Coder.pom.getTextViewByText("Create a Quad");
	}
	public UiObject textViewNewQuad(){
		return Coder.pom.getTextViewByText("New Quad");
	}
}
