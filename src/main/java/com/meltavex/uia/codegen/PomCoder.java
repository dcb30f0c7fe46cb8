/*
 * Builds uiautomator handles for common Android widget types, each from a UiSelector that fixes
 * the widget's fully qualified class name and adds one or two criteria: content description,
 * visible text, or a zero-based instance index. Most methods only construct the handle and leave
 * the on-screen search to whatever action the caller performs on it. Methods that take a parent
 * UiObject ask that parent for a child instead, and return null when that call throws
 * UiObjectNotFoundException. ListView and ScrollView come back as UiScrollable, and UiCollection
 * is returned where children are to be searched or counted.
 */
package com.meltavex.uia.codegen;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.uiautomator.core.UiCollection;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;

/**
 * This class is designed for generating code for Page Object Pattern.
 */
public class PomCoder {
	/**
	 * Stays null until the first getPomCoder() call, then holds the one shared instance.
	 */
	private static PomCoder mCoder = null;
	
	/**
	 * Private, so instances come only from getPomCoder(); the class keeps no per-instance state,
	 * and sharing one object changes no result.
	 */
	private PomCoder() {
	}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static PomCoder getPomCoder() {
		if (mCoder == null) {
			mCoder = new PomCoder();
		}
		return mCoder;
	}
	
	/**
	 * Chained UiSelector criteria must all match, so this needs the class name
	 * android.widget.Button and a content description equal to description.
	 */
	public UiObject getButtonByDescription(String description) {
		return new UiObject(new UiSelector().className(Button.class.getName()).description(description));
	}
	
	/**
	 * Both criteria must hold at once; for example, description "send" with text "Send" skips a
	 * Button whose text reads "Send now".
	 */
	public UiObject getButtonByDescriptionAndText(String description, String text) {
		return new UiObject(new UiSelector().className(Button.class.getName()).description(description).text(text));
	}
	
	/**
	 * instance is zero-based over the Buttons matching the selector, so 0 picks the first Button
	 * in the hierarchy and 1 the second.
	 */
	public UiObject getButtonByInstance(int instance) {
		return new UiObject(new UiSelector().className(Button.class.getName()).instance(instance));
	}
	
	/**
	 * Text must match as a whole string, so "Save" does not match a Button labelled "Save all".
	 */
	public UiObject getButtonByText(String text) {
		return new UiObject(new UiSelector().className(Button.class.getName()).text(text));
	}
	
	public UiObject getCheckBoxByDescription(String description) {
		return new UiObject(new UiSelector().className(CheckBox.class.getName()).description(description));
	}
	
	/**
	 * Both description and text must match the same CheckBox.
	 */
	public UiObject getCheckBoxByDescriptionAndText(String description, String text) {
		return new UiObject(new UiSelector().className(CheckBox.class.getName()).description(description).text(text));
	}
	
	/**
	 * Zero-based: 0 is the first CheckBox among matches.
	 */
	public UiObject getCheckBoxByInstance(int instance) {
		return new UiObject(new UiSelector().className(CheckBox.class.getName()).instance(instance));
	}
	
	public UiObject getCheckBoxByText(String text) {
		return new UiObject(new UiSelector().className(CheckBox.class.getName()).text(text));
	}
	
	/**
	 * @param text - the text of targeted checked text view
	 */
	public UiObject getCheckedTextViewByText(String text) {
		// The class criterion excludes a plain TextView with the same text, since only the
		// CheckedTextView class name matches.
		return new UiObject(new UiSelector().className(CheckedTextView.class.getName()).text(text));
	}
	
	/**
	 * Matches on content description, which stays the same while the user types into the field.
	 */
	public UiObject getEditTextByDescription(String description) {
		return new UiObject(new UiSelector().className(EditText.class.getName()).description(description));
	}
	
	public UiObject getEditTextByDescriptionAndText(String description, String text) {
		// Both criteria must match; the text part is the field's current content, so it may stop
		// matching after input.
		return new UiObject(new UiSelector().className(EditText.class.getName()).description(description).text(text));
	}
	
	public UiObject getEditTextByInstance(int instance) {
		return new UiObject(new UiSelector().className(EditText.class.getName()).instance(instance));
	}
	
	/**
	 * The text criterion compares the field's current content, so a handle built from an
	 * empty-field hint or old value can stop matching once text is entered.
	 */
	public UiObject getEditTextByText(String text) {
		return new UiObject(new UiSelector().className(EditText.class.getName()).text(text));
	}
	
	public UiObject getFrameLayoutByDescription(String description) {
		// Content description must match a FrameLayout exactly.
		return new UiObject(new UiSelector().className(FrameLayout.class.getName()).description(description));
	}
	
	public UiObject getFrameLayoutByDescriptionAndText(String description, String text) {
		return new UiObject(new UiSelector().className(FrameLayout.class.getName()).description(description).text(text));
	}
	
	/**
	 * Zero-based: instance 2 is the third FrameLayout among matches.
	 */
	public UiObject getFrameLayoutByInstance(int instance) {
		return new UiObject(new UiSelector().className(FrameLayout.class.getName()).instance(instance));
	}
	
	public UiObject getFrameLayoutByText(String text) {
		return new UiObject(new UiSelector().className(FrameLayout.class.getName()).text(text));
	}
	
	/**
	 * Returned as UiCollection so the caller can look for or count children inside this
	 * FrameLayout, for example with getImageViewCount or getRelativeLayoutCount.
	 */
	public UiCollection getFrameLayoutCollectionByInstance(int instance) {
		return new UiCollection(new UiSelector().className(FrameLayout.class.getName()).instance(instance));
	}
	
	/**
	 * Returned as a plain UiObject, so no scrolling helpers come with it, unlike the ListView
	 * getters.
	 */
	public UiObject getGridViewByDescription(String description) {
		return new UiObject(new UiSelector().className(GridView.class.getName()).description(description));
	}
	
	public UiObject getGridViewByInstance(int instance) {
		return new UiObject(new UiSelector().className(GridView.class.getName()).instance(instance));
	}
	
	public UiObject getGridViewByText(String text) {
		return new UiObject(new UiSelector().className(GridView.class.getName()).text(text));
	}
	
	/**
	 * ImageButton is its own class name, so ImageViews with the same description are not matched.
	 */
	public UiObject getImageButtonByDescription(String description) {
		return new UiObject(new UiSelector().className(ImageButton.class.getName()).description(description));
	}
	
	public UiObject getImageButtonByDescriptionAndText(String description, String text) {
		return new UiObject(new UiSelector().className(ImageButton.class.getName()).description(description).text(text));
	}
	
	/**
	 * Zero-based index among ImageButtons only.
	 */
	public UiObject getImageButtonByInstance(int instance) {
		return new UiObject(new UiSelector().className(ImageButton.class.getName()).instance(instance));
	}
	
	public UiObject getImageButtonByText(String text) {
		return new UiObject(new UiSelector().className(ImageButton.class.getName()).text(text));
	}
	
	/**
	 * Get image view under parent by its description.
	 * 
	 * @see getImageViewByDescription(String description).
	 * 
	 * @param parent -- the parent object to search in.
	 * @param description -- the description of the targeted image view.
	 * @return the object of the targeted image view, or null if parent is not found.
	 */
	public UiObject getImageViewByDescription(UiObject parent, String description) {
		// getChild declares UiObjectNotFoundException; the exception is printed and null returned,
		// so callers must check the result before using it.
		try {
			// The child selector applies beneath parent, so only ImageViews inside it can match.
			return parent.getChild(new UiSelector().className(ImageView.class.getName()).description(description));
		} catch (UiObjectNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Searches the whole screen; use the parent overload to limit the match to one container.
	 */
	public UiObject getImageViewByDescription(String description) {
		return new UiObject(new UiSelector().className(ImageView.class.getName()).description(description));
	}
	
	public UiObject getImageViewByDescriptionAndText(String description, String text) {
		return new UiObject(new UiSelector().className(ImageView.class.getName()).description(description).text(text));
	}
	
	/**
	 * Zero-based index counted over all ImageViews on screen.
	 */
	public UiObject getImageViewByInstance(int instance) {
		return new UiObject(new UiSelector().className(ImageView.class.getName()).instance(instance));
	}
	
	/**
	 * Here instance counts only ImageViews under parent, so 0 is the first ImageView inside parent
	 * rather than on screen.
	 */
	public UiObject getImageViewByInstance(UiObject parent, int instance) {
		try {
			return parent.getChild(new UiSelector().className(ImageView.class.getName()).instance(instance));
		} catch (UiObjectNotFoundException e) {
			// Printed and mapped to null, as in the other parent-based getters.
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Get image view under parent by its text.
	 * 
	 * @see getImageViewByText(String text)
	 * 
	 * @param parent -- the parent object to search in
	 * @param text -- the text of the targeted image view
	 * @return the object of the targeted image view, or null if parent is not found
	 */
	public UiObject getImageViewByText(UiObject parent, String text) {
		try {
			// Text must equal text exactly for an ImageView inside parent.
			return parent.getChild(new UiSelector().className(ImageView.class.getName()).text(text));
		} catch (UiObjectNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public UiObject getImageViewByText(String text) {
		return new UiObject(new UiSelector().className(ImageView.class.getName()).text(text));
	}
	
	/**
	 * Counts children of uiCollection whose class is ImageView; other widget types in the same
	 * collection are not counted, so a row with two ImageViews and one TextView gives 2.
	 */
	public int getImageViewCount(UiCollection uiCollection) {
		return uiCollection.getChildCount(new UiSelector().className(ImageView.class.getName()));
	}
	
	/**
	 * Matches a LinearLayout by exact content description.
	 */
	public UiObject getLinearLayoutByDescription(String description) {
		return new UiObject(new UiSelector().className(LinearLayout.class.getName()).description(description));
	}
	
	/**
	 * Wrapped in UiScrollable so the caller can scroll the list to reach rows outside the visible
	 * area.
	 */
	public UiScrollable getListViewByDescription(String description) {
		return new UiScrollable(new UiSelector().className(ListView.class.getName()).description(description));
	}
	
	/**
	 * Zero-based: 0 is the first ListView among matches.
	 */
	public UiScrollable getListViewByInstance(int instance) {
		return new UiScrollable(new UiSelector().className(ListView.class.getName()).instance(instance));
	}
	
	public UiObject getRelativeLayoutByDescription(String description) {
		return new UiObject(new UiSelector().className(RelativeLayout.class.getName()).description(description));
	}
	
	public UiObject getRelativeLayoutByDescriptionAndText(String description, String text) {
		return new UiObject(new UiSelector().className(RelativeLayout.class.getName()).description(description).text(text));
	}
	
	/**
	 * Zero-based index among RelativeLayouts on the whole screen.
	 */
	public UiObject getRelativeLayoutByInstance(int instance) {
		return new UiObject(new UiSelector().className(RelativeLayout.class.getName()).instance(instance));
	}
	
	/**
	 * Zero-based index among RelativeLayouts under parent only.
	 */
	public UiObject getRelativeLayoutByInstance(UiObject parent, int instance) {
		try {
			return parent.getChild(new UiSelector().className(RelativeLayout.class.getName()).instance(instance));
		} catch (UiObjectNotFoundException e) {
			e.printStackTrace();
		}
		// Reached only after the caught exception, since the try block returns on success.
		return null;
	}
	
	public UiObject getRelativeLayoutByText(String text) {
		return new UiObject(new UiSelector().className(RelativeLayout.class.getName()).text(text));
	}
	
	/**
	 * Returned as UiCollection so its children can be counted with getImageViewCount or
	 * getRelativeLayoutCount.
	 */
	public UiCollection getRelativeLayoutCollectionByDescription(String description) {
		return new UiCollection(new UiSelector().className(RelativeLayout.class.getName()).description(description));
	}
	
	/**
	 * Counts only RelativeLayout children of uiCollection; other child types are skipped.
	 */
	public int getRelativeLayoutCount(UiCollection uiCollection) {
		return uiCollection.getChildCount(new UiSelector().className(RelativeLayout.class.getName()));
	}
	
	/**
	 * Returned as UiScrollable so content below the visible part can be scrolled into view.
	 */
	public UiScrollable getScrollViewByInstance(int instance) {
		return new UiScrollable(new UiSelector().className(ScrollView.class.getName()).instance(instance));
	}
	
	/**
	 * Limits the description match to TextViews inside parent; null means the child lookup threw.
	 */
	public UiObject getTextViewByDescription(UiObject parent, String description) {
		try {
			return parent.getChild(new UiSelector().className(TextView.class.getName()).description(description));
		} catch (UiObjectNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public UiObject getTextViewByDescription(String description) {
		return new UiObject(new UiSelector().className(TextView.class.getName()).description(description));
	}
	
	public UiObject getTextViewByDescriptionAndText(String description, String text) {
		return new UiObject(new UiSelector().className(TextView.class.getName()).description(description).text(text));
	}
	
	/**
	 * Zero-based index over all TextViews on screen.
	 */
	public UiObject getTextViewByInstance(int instance) {
		return new UiObject(new UiSelector().className(TextView.class.getName()).instance(instance));
	}
	
	/**
	 * Zero-based index over TextViews inside parent; null when getChild throws.
	 */
	public UiObject getTextViewByInstance(UiObject parent, int instance) {
		try {
			return parent.getChild(new UiSelector().className(TextView.class.getName()).instance(instance));
		} catch (UiObjectNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Whole-string text match restricted to TextViews under parent; null when getChild throws.
	 */
	public UiObject getTextViewByText(UiObject parent, String text) {
		try {
			return parent.getChild(new UiSelector().className(TextView.class.getName()).text(text));
		} catch (UiObjectNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public UiObject getTextViewByText(String text) {
		return new UiObject(new UiSelector().className(TextView.class.getName()).text(text));
	}

	/**
	 * The class criterion is the name android.view.View itself, so widgets reporting a subclass
	 * name such as TextView do not match.
	 */
	public UiObject getViewByDescription(String description) {
		return new UiObject(new UiSelector().className(View.class.getName()).description(description));
	}
	
	public UiObject getViewByDescriptionAndText(String description, String text) {
		return new UiObject(new UiSelector().className(View.class.getName()).description(description).text(text));
	}
	
	/**
	 * Zero-based index over elements whose class name is android.view.View.
	 */
	public UiObject getViewByInstance(int instance) {
		return new UiObject(new UiSelector().className(View.class.getName()).instance(instance));
	}
	
	public UiObject getViewByText(String text) {
		return new UiObject(new UiSelector().className(View.class.getName()).text(text));
	}
}
