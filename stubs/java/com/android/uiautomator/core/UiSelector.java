/*
 * STAND-IN for uiautomator's UiSelector: the members this project calls. Each call returns a new
 * selector; matching is exact per attribute and instance(n) is the n-th match in document order.
 */
package com.android.uiautomator.core;

public class UiSelector {
	String mClass;
	String mText;
	String mDescription;
	String mPackage;
	Integer mIndex;
	int mInstance;
	/** A child (or, with mNextIsParent, a from-parent) selector searched below the match. */
	UiSelector mNext;
	boolean mNextIsParent;
	private String mShown = "";

	public UiSelector() {
	}

	private UiSelector with(String key, Object value) {
		UiSelector s = new UiSelector();
		s.mClass = mClass;
		s.mText = mText;
		s.mDescription = mDescription;
		s.mPackage = mPackage;
		s.mIndex = mIndex;
		s.mInstance = mInstance;
		s.mNext = mNext;
		s.mNextIsParent = mNextIsParent;
		s.mShown = mShown + (mShown.isEmpty() ? "" : ", ") + key + "=" + value;
		return s;
	}

	public UiSelector className(String className) {
		UiSelector s = with("CLASS", className);
		s.mClass = className;
		return s;
	}

	public UiSelector text(String text) {
		UiSelector s = with("TEXT", text);
		s.mText = text;
		return s;
	}

	public UiSelector description(String desc) {
		UiSelector s = with("DESCRIPTION", desc);
		s.mDescription = desc;
		return s;
	}

	public UiSelector packageName(String name) {
		UiSelector s = with("PACKAGE_NAME", name);
		s.mPackage = name;
		return s;
	}

	public UiSelector index(int index) {
		UiSelector s = with("INDEX", index);
		s.mIndex = index;
		return s;
	}

	public UiSelector instance(int instance) {
		UiSelector s = with("INSTANCE", instance);
		s.mInstance = instance;
		return s;
	}

	/** This selector with sel searched below its match (parent: in its parent's subtree). */
	UiSelector then(UiSelector sel, boolean parent) {
		UiSelector s = with(parent ? "PARENT" : "CHILD", sel);
		if (mNext != null) {
			s.mNext = mNext.then(sel, parent);
			return s;
		}
		s.mNext = sel;
		s.mNextIsParent = parent;
		return s;
	}

	boolean matches(Device.Node n) {
		return (mClass == null || mClass.equals(n.get("class")))
				&& (mText == null || mText.equals(n.get("text")))
				&& (mDescription == null || mDescription.equals(n.get("content-desc")))
				&& (mPackage == null || mPackage.equals(n.get("package")))
				&& (mIndex == null || String.valueOf(mIndex).equals(n.get("index")));
	}

	@Override
	public String toString() {
		return "UiSelector[" + mShown + "]";
	}
}
