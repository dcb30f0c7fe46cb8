/*
 * Locators for the add-friends screen. Each method builds a new UiObject or UiScrollable through
 * Coder.pom. Elements are matched by description (Navigate up, Search), by visible text for the
 * find-friends and section labels, or by position for the first list view. No state is kept
 * between calls.
 */
package com.meltavex.mid.qa.dubbler.pom;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiAddFriends {

    public UiObject frameLayoutNavigateUp(){
        return Coder.pom.getFrameLayoutByDescription("Navigate up");
    }

    public UiScrollable listView(){
        return Coder.pom.getListViewByInstance(0);
    }

    public UiObject textViewFindFacebookFriends(){
        return Coder.pom.getTextViewByText("Find Facebook Friends");
    }

    public UiObject textViewFindGoogleFriends(){
        return Coder.pom.getTextViewByText("Find Google+ Friends");
    }

    public UiObject textViewFindTwitterFriends(){
        return Coder.pom.getTextViewByText("Find Twitter Friends");
    }

    public UiObject textViewSearch(){
        return Coder.pom.getTextViewByDescription("Search");
    }

    public UiObject textViewSuggestions(){
        return Coder.pom.getTextViewByText("Suggestions");
    }

    public UiObject textViewTrendingDubsters(){
        return Coder.pom.getTextViewByText("Trending Dubsters");
    }
}
