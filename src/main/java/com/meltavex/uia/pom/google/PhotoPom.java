/*
 * Builds UI Automator handles for the Google camera and gallery screens. Each lookup tries the
 * English label first and falls back to the Chinese one when the English element is not on screen.
 */
package com.meltavex.uia.pom.google;

import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;
import com.meltavex.uia.pom.IPhotoPom;

/**
 * Page Object Model for Camera
 */
public class PhotoPom implements IPhotoPom {
    /**
     * Both constants hold the same package, and every selector in this class uses
     * PACKNAME_GALLERY.
     */
    public static final String PACKNAME_CAMERA = "com.google.android.gallery3d";
    public static final String PACKNAME_GALLERY = "com.google.android.gallery3d";

    public UiObject buttonCameraShutter() {
        UiObject uioShutter = new UiObject(new UiSelector()
                .packageName(PACKNAME_GALLERY).description(
                        "Shutter button"));
        // exists() is checked at lookup time, so calling this before the screen appears returns
        // the Chinese selector even on an English device.
        if (!uioShutter.exists()) {
            uioShutter = new UiObject(new UiSelector()
                    .packageName(PACKNAME_GALLERY).description(
                            "“快门”按钮"));
        }
        return uioShutter;
    }


    public UiObject buttonCameraConfirm() {
        UiObject uioReviewDone = Coder.pom.getImageViewByDescription("Review done");
        if (!uioReviewDone.exists()) {
            uioReviewDone = Coder.pom.getImageViewByDescription("完成");
        }
        return uioReviewDone;
    }

    public UiObject uiObjectLocalPhotoLabel() {
        UiObject uioLabelPhoto = new UiObject(
                new UiSelector().text("Select photo").className(
                        TextView.class.getName()).packageName(
                        PACKNAME_GALLERY));
        if (!uioLabelPhoto.exists()) {
            uioLabelPhoto = new UiObject(
                    new UiSelector().text("选择照片").className(
                            TextView.class.getName()).packageName(
                            PACKNAME_GALLERY));
        }
        // The handle is returned even if neither label exists, so the failure shows up later in
        // the caller's waitForExists or exists calls.
        return uioLabelPhoto;
    }
}
