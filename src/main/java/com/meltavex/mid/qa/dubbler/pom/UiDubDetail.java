/*
 * Locators for a dub's detail screen. Most are fixed descriptions passed to Coder.pom, but the
 * keyboard icon is found by its position among image views, counted at call time.
 */
package com.meltavex.mid.qa.dubbler.pom;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.uiautomator.core.UiCollection;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiDubDetail {
    /**
     * Counts the ImageView children of the first FrameLayout on screen; the count is taken again
     * on each call, so it follows the current layout.
     */
    private int getImageViewCount(){
        UiCollection uiCollection = new UiCollection(new UiSelector().className(FrameLayout.class.getName()).instance(0));
        return uiCollection.getChildCount(new UiSelector().className(ImageView.class.getName()));
    }

    public UiObject frameLayoutNavigateUp(){
        return Coder.pom.getFrameLayoutByDescription("Navigate up");
    }

    /**
     * Second-to-last image view: with 5 counted, instance 3 is used, so at least 2 must be
     * present.
     */
    public UiObject imageViewKeyboard(){
        return Coder.pom.getImageViewByInstance(getImageViewCount()-2);
    }

    public UiScrollable listView(){
        return Coder.pom.getListViewByInstance(0);
    }

    public UiObject textViewDubBack(){
        return Coder.pom.getTextViewByDescription("Dub Back");
    }

    public UiObject textViewReport(){
        return Coder.pom.getTextViewByDescription("Report");
    }
}
