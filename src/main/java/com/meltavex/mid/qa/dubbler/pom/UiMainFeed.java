/*
 * Locators for the main feed. The first dub's picture, comment icon and row are picked by fixed
 * positions inside the first list view. The notifications icon is picked by position inside the
 * first View on screen.
 */
package com.meltavex.mid.qa.dubbler.pom;

import android.view.View;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiMainFeed {

    public UiObject frameLayoutNavigateHome(){
        return Coder.pom.getFrameLayoutByDescription("Navigate home");
    }

    /**
     * Instances 12 and 2 count image views within the list, so they hold only while the first
     * dub's row lays out its icons in that order.
     */
    public UiObject imageViewFirstDubComment(){
        return Coder.pom.getImageViewByInstance(listView(), 12);
    }

    public UiObject imageViewFirstDubPic(){
        return Coder.pom.getImageViewByInstance(listView(), 2);
    }

    /**
     * Image view instance 1 within viewTopBar.
     */
    public UiObject imageViewNotifications() throws UiObjectNotFoundException {
        return Coder.pom.getImageViewByInstance(viewTopBar(), 1);
    }

    public UiScrollable listView(){
        return Coder.pom.getListViewByInstance(0);
    }

    public UiObject relativeLayoutFirstDub() throws UiObjectNotFoundException {
        return Coder.pom.getRelativeLayoutByInstance(listView(), 0);
    }

    public UiObject textViewMyProfile(){
        return Coder.pom.getTextViewByDescription("My Profile");
    }

    /**
     * First element of class android.view.View, built directly rather than through Coder.pom.
     */
    public UiObject viewTopBar(){
        return new UiObject(new UiSelector().className(View.class.getName()).instance(0));
    }

}
