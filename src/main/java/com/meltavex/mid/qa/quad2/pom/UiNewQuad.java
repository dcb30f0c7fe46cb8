/*
 * Supplies locators for the widgets on the screen for creating a Quad, such as the name,
 * description and place fields, the photo options and the create action. Each method delegates to
 * the shared Coder.pom helper, matching by visible text, content description or instance index.
 * The class holds no state.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiNewQuad {
	
	public UiObject buttonAddFriends(){
		return Coder.pom.getButtonByText("Add Friends");
	}
	public UiObject buttonAddMembers(){
		return Coder.pom.getButtonByText("Add Members");
	}
	public UiObject editTextDescription(){
		return Coder.pom.getEditTextByText("Please enter description");
	}
	public UiObject editTextEnterPlace(){
		return Coder.pom.getEditTextByText("Enter a place");
	}
	public UiObject editTextQuadName(){
		return Coder.pom.getEditTextByText("Quad Name");
	}
	/**
	 * Index 0 picks the first scroll view on screen; relativeLayoutLocation uses it as its parent.
	 */
	public UiScrollable getScrollView(){
		return Coder.pom.getScrollViewByInstance(0);
	}
	public UiObject imageViewCommonTitleLeft(){
		return Coder.pom.getImageViewByDescription("common_title_left_button");
	}
	/**
	 * Scopes the lookup to the scroll view from getScrollView and takes index 1 there, the second
	 * RelativeLayout. The locator therefore shifts if another layout is added above the location
	 * row inside that container.
	 */
	public UiObject relativeLayoutLocation(){
		return Coder.pom.getRelativeLayoutByInstance(getScrollView(), 1);
	}
	public UiObject textViewChooseExisting(){
		return Coder.pom.getTextViewByText("Choose Existing");
	}
	public UiObject textViewCreate(){
		return Coder.pom.getTextViewByText("Create");
	}
	public UiObject textViewHeaderEdit(){
		return Coder.pom.getTextViewByText("Edit");
	}
	public UiObject textViewLocation(){
		return Coder.pom.getTextViewByText("Location");
	}
	public UiObject textViewName(){
		return Coder.pom.getTextViewByText("Name");
	}
	public UiObject textViewNewQuad(){
		return Coder.pom.getTextViewByText("New Quad");
	}
	public UiObject textViewTakePhoto(){
		return Coder.pom.getTextViewByText("Take Photo");
	}
}
