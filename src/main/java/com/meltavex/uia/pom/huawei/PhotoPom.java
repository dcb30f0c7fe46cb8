/*
 * Huawei page-object placeholders: all three lookups return null, so any method called on a result
 * throws NullPointerException.
 */
package com.meltavex.uia.pom.huawei;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.pom.IPhotoPom;

/**
 * Page Object Model for Camera
 */
public class PhotoPom implements IPhotoPom {

    public UiObject buttonCameraShutter() {
        return null;
    }


    public UiObject buttonCameraConfirm() {
        return null;
    }

    public UiObject uiObjectLocalPhotoLabel() {
        return null;
    }
}
