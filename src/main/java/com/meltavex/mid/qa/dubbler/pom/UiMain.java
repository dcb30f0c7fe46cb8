/*
 * Locators for the main recording screen. Bottom-bar icons are found by offset from the count of
 * ImageView children under the first FrameLayout. The re-dub controls are found in two steps:
 * first a RelativeLayout chosen by offset from the RelativeLayout count, then an index inside it.
 * Filter labels are matched by visible text through Coder.pom. Counts are taken at call time, so
 * results depend on the screen state showing then.
 */
package com.meltavex.mid.qa.dubbler.pom;

import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.uiautomator.core.UiCollection;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiMain {

    /**
     * Counts the RelativeLayout children of the first FrameLayout; relativeLayoutReDubParent uses
     * this count.
     */
    private int getRelativeLayoutCount() {
        UiCollection uiCollection = new UiCollection(
                new UiSelector().className(FrameLayout.class.getName()).instance(0));
        return uiCollection.getChildCount(new UiSelector().className(RelativeLayout.class.getName()));
    }

    /**
     * Counts the ImageView children of the same FrameLayout, for the bottom-bar offsets below.
     */
    private int getImageViewCount() {
        UiCollection uiCollection = new UiCollection(
                new UiSelector().className(FrameLayout.class.getName()).instance(0));
        return uiCollection.getChildCount(new UiSelector().className(ImageView.class.getName()));
    }

    /**
     * First AdapterView anywhere on screen, built directly rather than through Coder.pom.
     */
    public UiObject adapterViewFilters() {
        return new UiObject(new UiSelector().className(AdapterView.class.getName()).instance(0));
    }

    /**
     * Image view instance 0 inside the re-dub container; imageViewForward uses instance 2 of the
     * same container.
     */
    public UiObject imageViewCancel() throws UiObjectNotFoundException {
        return Coder.pom.getImageViewByInstance(relativeLayoutReDubParent(), 0);
    }

    public UiObject imageViewForward() throws UiObjectNotFoundException {
        return Coder.pom.getImageViewByInstance(relativeLayoutReDubParent(), 2);
    }

    /**
     * Offsets from the end of the count: with 6 image views, left feed is instance 3, right
     * explore and stop-record are both 4, and mic is 5.
     */
    public UiObject imageViewLeftFeed(){
        return Coder.pom.getImageViewByInstance(getImageViewCount() -3);
    }

    public UiObject imageViewMic(){
        return Coder.pom.getImageViewByInstance(getImageViewCount() - 1);
    }

    /**
     * Fixed instance 2, whatever the image view count is.
     */
    public UiObject imageViewPublish() {
        return Coder.pom.getImageViewByInstance(2);
    }

    public UiObject imageViewRightExplore(){
        return Coder.pom.getImageViewByInstance(getImageViewCount() - 2);
    }

    /**
     * Uses the same position as imageViewRightExplore, so which control is reached depends on the
     * screen state at the time.
     */
    public UiObject imageViewStopRecord(){
        return Coder.pom.getImageViewByInstance(getImageViewCount() - 2);
    }

    /**
     * First RelativeLayout nested in the re-dub container; getChild declares
     * UiObjectNotFoundException, hence the throws clause.
     */
    public UiObject relativeLayoutReDub() throws UiObjectNotFoundException {
        return relativeLayoutReDubParent().getChild(
                new UiSelector().className(RelativeLayout.class.getName()).instance(0));
    }

    /**
     * Second-to-last RelativeLayout: with 4 counted, instance 2 is used.
     */
    public UiObject relativeLayoutReDubParent() {
        return Coder.pom.getRelativeLayoutByInstance(getRelativeLayoutCount() - 2);
    }

    public UiObject textViewFilterBird() {
        return Coder.pom.getTextViewByText("Bird");
    }

    public UiObject textViewFilterCat() {
        return Coder.pom.getTextViewByText("Cat");
    }

    public UiObject textViewFilterCow() {
        return Coder.pom.getTextViewByText("Cow");
    }

    public UiObject textViewFilterDub() {
        return Coder.pom.getTextViewByText("Dub");
    }

    public UiObject textViewFilterDubVader() {
        return Coder.pom.getTextViewByText("Dub Vader");
    }

    public UiObject textViewFilterFast() {
        return Coder.pom.getTextViewByText("Fast");
    }

    public UiObject textViewFilterGrabMic(){
        return Coder.pom.getTextViewByText("Grab a Mic");
    }

    public UiObject textViewFilterOriginal() {
        return Coder.pom.getTextViewByText("Original");
    }

    public UiObject textViewFilterRobot() {
        return Coder.pom.getTextViewByText("Robot");
    }

    public UiObject textViewFilterRomance() {
        return Coder.pom.getTextViewByText("Romance");
    }

    public UiObject textViewFilterStage() {
        return Coder.pom.getTextViewByText("Stage");
    }

    public UiObject textViewFilterTechtronic() {
        return Coder.pom.getTextViewByText("Techtronic");
    }

    public UiObject textViewReDub() {
        return Coder.pom.getTextViewByText("re-Dub");
    }

    /**
     * The label ends in a single ellipsis character, not three periods, so a string typed with
     * three dots would differ.
     */
    public UiObject textViewRecording() {
        return Coder.pom.getTextViewByText("Recording…");
    }


}
