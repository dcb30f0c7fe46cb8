/*
 * Locators for the explore tab: fixed descriptions and texts go through Coder.pom, and some
 * entries are found by position inside the first list view.
 */
package com.meltavex.mid.qa.dubbler.pom;

import android.widget.RelativeLayout;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiMainExplore {

    public UiObject frameLayoutNavigateHome(){
        return Coder.pom.getFrameLayoutByDescription("Navigate home");
    }

    public UiScrollable listView(){
        return Coder.pom.getListViewByInstance(0);
    }

    /**
     * First RelativeLayout inside the list, taken as the Popular Now block; getChild declares
     * UiObjectNotFoundException.
     */
    public UiObject relativeLayoutPopularNow() throws UiObjectNotFoundException {
        return listView().getChild(new UiSelector().className(RelativeLayout.class.getName()).instance(0));
    }

    public UiObject textViewFind(){
        return Coder.pom.getTextViewByDescription("Find");
    }

    /**
     * Text view instance 1 in the list, which skips instance 0.
     */
    public UiObject textViewFirstHashtag(){
        return Coder.pom.getTextViewByInstance(listView(), 1);
    }

    public UiObject textViewSearchDubstersOrHashtags(){
        return Coder.pom.getTextViewByText("Search Dubsters or #Hashtags");
    }

}
