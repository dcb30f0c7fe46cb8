/*
 * Drives the Google gallery and camera screens through UI Automator, using element lookups from
 * the Google PhotoPom. The album pick taps fixed fractions of a content area measured from the
 * gallery frame. The camera capture presses the shutter, pauses, then presses confirm. Failures
 * are logged rather than thrown.
 */
package com.meltavex.uia.lfm.google;

import android.graphics.Rect;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.uiautomator.core.UiDevice;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.Constants;
import com.meltavex.uia.Sleeper;
import com.meltavex.uia.Uia;
import com.meltavex.uia.lfm.IPhotoAction;
import com.meltavex.uia.pom.google.PhotoPom;

public class PhotoAction implements IPhotoAction {
    private final PhotoPom mPhotoPom = new PhotoPom();

    public void getPhotoFromAlbum() {
        try {
            UiObject uiObjectLebelPhoto = mPhotoPom.uiObjectLocalPhotoLabel();
            uiObjectLebelPhoto.waitForExists(Constants.INTERVAL_DEFAULT);

            UiObject uiObjectFrame = new UiObject(new UiSelector()
                    .className(FrameLayout.class.getName()).instance(2)
                    .packageName(PhotoPom.PACKNAME_GALLERY));
            UiObject uiObjectPhotoSorter = new UiObject(new UiSelector()
                    .className(LinearLayout.class.getName())
                    .packageName(PhotoPom.PACKNAME_GALLERY).instance(0));

            Rect rectFrame = uiObjectFrame.getBounds();
            Rect rectSorter = uiObjectPhotoSorter.getBounds();
            // The content area is the frame minus a strip the height of the sorter bar at its top;
            // e.g. frame (0,100,720,1280) with a 96-pixel sorter gives (0,196,720,1280).
            Rect rectContent = new Rect(rectFrame.left, rectFrame.top
                    + rectSorter.height(), rectFrame.right, rectFrame.bottom);

            // First tap, a quarter across and a sixth down; in the example 720/4 is 180 and 1084/6
            // is 180, so the tap lands at (180, 376).
            int x = rectContent.left + rectContent.width() / 4;
            int y = rectContent.top + rectContent.height() / 6;

            UiDevice.getInstance().click(x, y);

            UiDevice.getInstance().waitForIdle();

            // Waits for the photo label to disappear; the rect measured before the first tap is
            // reused for the second tap, not re-read.
            uiObjectLebelPhoto.waitUntilGone(Constants.INTERVAL_LONG);

            x = rectContent.left + rectContent.width() / 6;
            // Integer division runs before the multiply: 1084/8 is 135, times 3 is 405, so y is
            // 601 and x is 120 in the example.
            y = rectContent.top + 3 * (rectContent.height() / 8);

            UiDevice.getInstance().click(x, y);

            UiDevice.getInstance().waitForIdle();
        } catch (Exception e) {
            // Every exception, including getBounds failing on a missing frame or sorter, is logged
            // and swallowed, so callers get no failure signal.
            Uia.log.errorException(e, "从图库中选择照片失败");
        }
    }

    public void takePhotoFromCamera() {
        // The shutter lookup runs before the try, so nothing thrown by the lookup itself is caught
        // here.
        UiObject uioCameraShutter = mPhotoPom.buttonCameraShutter();
        try {
            uioCameraShutter.click();
            UiDevice.getInstance().waitForIdle();

            // 点击拍摄照片后的对勾，确认拍照结果
            Uia.sleeper.sleep(Sleeper.Interval.TIME_DEFAULT);
            UiObject uioCameraConfirm = mPhotoPom.buttonCameraConfirm();
            uioCameraConfirm.clickAndWaitForNewWindow();
        } catch (UiObjectNotFoundException e) {
            // Only UiObjectNotFoundException is caught; other runtime errors propagate to the
            // caller.
            Uia.log.errorException(e, "拍照失败");
        }
    }
}
