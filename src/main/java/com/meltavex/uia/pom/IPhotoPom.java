/*
 * Brand-neutral lookups for the shutter, the confirm button and the gallery photo label.
 */
package com.meltavex.uia.pom;

import com.android.uiautomator.core.UiObject;

public interface IPhotoPom {
    public abstract UiObject buttonCameraShutter();

    public abstract UiObject buttonCameraConfirm();

    public abstract UiObject uiObjectLocalPhotoLabel();
}
