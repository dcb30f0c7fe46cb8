/*
 * Locators for the settings screen, all built through Coder.pom: the Navigate up button by
 * description, the first scroll view by position, and the Logout entry by its visible text.
 */
package com.meltavex.mid.qa.dubbler.pom;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiSettings {
    public UiObject frameLayoutNavigateUp(){
        return Coder.pom.getFrameLayoutByDescription("Navigate up");
    }

    public UiScrollable scrollView(){
        return Coder.pom.getScrollViewByInstance(0);
    }

    public UiObject textViewLogout(){
        return Coder.pom.getTextViewByText("Logout");
    }
}
