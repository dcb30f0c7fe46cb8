/*
 * Locators for a hashtag feed screen, each built through Coder.pom from a description, a visible
 * text or a list position, with no state kept between calls.
 */
package com.meltavex.mid.qa.dubbler.pom;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiScrollable;
import com.meltavex.uia.codegen.Coder;

public class UiHashtagFeed {
    public UiObject frameLayoutNavigateUp(){
        return Coder.pom.getFrameLayoutByDescription("Navigate up");
    }

    public UiScrollable listView(){
        return Coder.pom.getListViewByInstance(0);
    }

    /**
     * Matches "Sort by popularity" by description, while textViewSortByPopularity matches the same
     * words as visible text; the two pairs of methods differ only in that.
     */
    public UiObject textViewAtTopRightSortByPopularity(){
        return Coder.pom.getTextViewByDescription("Sort by popularity");
    }

    public UiObject textViewAtTopRightSortByTime(){
        return Coder.pom.getTextViewByDescription("Sort by time");
    }

    public UiObject textViewDubAboutThis(){
        return Coder.pom.getTextViewByText("Dub about this");
    }

    public UiObject textViewSortByPopularity(){
        return Coder.pom.getTextViewByText("Sort by popularity");
    }

    public UiObject textViewSortByTime(){
        return Coder.pom.getTextViewByText("Sort by time");
    }
}
