/*
 * Locators for picking members of a new group chat, mixing Coder.pom helpers with direct
 * UiSelector queries by class name and text. The three CheckedTextView locators match fixed
 * contact display names exactly, so they find something only when the signed-in account has
 * contacts with exactly those names.
 */
package com.meltavex.mid.qa.messageme.pom;

import android.widget.CheckedTextView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiNewGroupChatEnterNamesOfMembers {
	
	public UiObject buttonNext(){
		return Coder.pom.getButtonByText("Next");
	}
	
	public UiObject checkedTextViewMingguo(){
		// UiSelector.text matches the whole string exactly, including the space between the two
		// characters.
		return new UiObject(new UiSelector().className(CheckedTextView.class.getName()).text("张 三"));
	}
	
	public UiObject checkedTextViewWangpaopao(){
		return new UiObject(new UiSelector().className(CheckedTextView.class.getName()).text("李 四"));
	}
	
	public UiObject checkedTextViewXiaolongxu(){
		return new UiObject(new UiSelector().className(CheckedTextView.class.getName()).text("赵 六"));
	}
	
	public UiObject frameLayoutNavigateHome(){
		return Coder.pom.getFrameLayoutByDescription("Navigate home");
	}
	
	public UiObject imageViewAddGroupContact(){
		return Coder.pom.getImageViewByDescription("Add group contact");
	}
	
	public UiScrollable listViewContacts(){
		return Coder.pom.getListViewByInstance(0);
	}
	
	public UiObject multiAutoCompleteTextViewEnternamesofmembers(){
		// Matches only while the field's text is exactly this string; after the test types into
		// it, this selector stops finding the field.
		return new UiObject(new UiSelector().className(MultiAutoCompleteTextView.class.getName()).text("Enter names of members"));
	}
	
	public UiObject progressBar(){
		// Matches the first ProgressBar in layout order by class alone, which may belong to any
		// part of the screen.
		return new UiObject(new UiSelector().className(ProgressBar.class.getName()).instance(0));
	}
	
	public UiObject textViewDone(){
		return Coder.pom.getTextViewByDescription("Done");
	}
	
	public UiObject textViewLoading(){
		// The trailing character is a single ellipsis character, not three dots; typing three full
		// stops here would stop the match.
		return Coder.pom.getTextViewByText("Loading…");
	}
	
	public UiObject textViewSelectmembers(){
		return Coder.pom.getTextViewByText("Select members");
	}

}
