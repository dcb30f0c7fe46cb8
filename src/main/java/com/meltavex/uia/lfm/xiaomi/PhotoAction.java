/*
 * Runs the Xiaomi photo steps: capture presses the PhotoPom shutter and then its confirm button,
 * while album pick taps one fixed screen point.
 */
package com.meltavex.uia.lfm.xiaomi;

import com.android.uiautomator.core.UiDevice;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.meltavex.uia.Uia;
import com.meltavex.uia.lfm.IPhotoAction;
import com.meltavex.uia.pom.xiaomi.PhotoPom;

public class PhotoAction implements IPhotoAction {
    private final PhotoPom mPhotoPom = new PhotoPom();

    public void takePhotoFromCamera() {
        UiObject uioCameraShuter = mPhotoPom.buttonCameraShutter();
        // Both handles are built before the shutter click; the confirm handle is then used after
        // the new window appears.
        UiObject uioCamraConfirm = mPhotoPom.buttonCameraConfirm();
        try {
            uioCameraShuter.clickAndWaitForNewWindow();
            UiDevice.getInstance().waitForIdle();

            uioCamraConfirm.clickAndWaitForNewWindow();

        } catch (UiObjectNotFoundException e) {
            Uia.log.error("拍照失败。");
            e.printStackTrace();
        }

    }

    @Override
    public void getPhotoFromAlbum() {
        UiObject labelPhoto = mPhotoPom.uiObjectLocalPhotoLabel();
        // A missing label is only logged; the tap below still happens.
        if (!labelPhoto.exists()) {
            Uia.log.error("不在图库页面。");
        }
        // Absolute pixel coordinates, not scaled to the screen size.
        UiDevice.getInstance().click(200, 260);
        UiDevice.getInstance().waitForIdle();
    }
}
