/*
 * Drives the Samsung gallery and camera apps through UI Automator, relying mostly on screen
 * geometry rather than named elements. The album pick trims the gallery frame by the height of the
 * Cancel bar and taps fractions of the result. The camera capture taps a point derived from two
 * camera views, then presses the PhotoPom confirm button. Every exception is logged with a stack
 * trace and not rethrown.
 */
package com.meltavex.uia.lfm.samsung;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.uiautomator.core.UiDevice;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.Constants;
import com.meltavex.uia.Uia;
import com.meltavex.uia.lfm.IPhotoAction;
import com.meltavex.uia.pom.samsung.PhotoPom;

public class PhotoAction implements IPhotoAction {
    private final PhotoPom mPhotoPom = new PhotoPom();

    public void getPhotoFromAlbum() {
        try {
            UiObject uioLabelPhoto = mPhotoPom.uiObjectLocalPhotoLabel();
            uioLabelPhoto.waitForExists(Constants.INTERVAL_DEFAULT);

            // 获取相册显示背景的大小，找到最上方的文件夹一栏
            UiObject uiObjectFrame = new UiObject(new UiSelector()
                    .className(FrameLayout.class.getName()).instance(0)
                    .packageName("com.sec.android.gallery3d"));
            // 上方文件夹名称栏的描述为“Cancel”或“取消”
            UiObject uiObjectPhotoSorter = new UiObject(new UiSelector()
                    .className(TextView.class.getName())
                    .packageName("com.sec.android.gallery3d").description("Cancel"));
            // Falls back to the Chinese description when the English one is not on screen; if
            // neither exists, getBounds below throws and the catch logs it.
            if (!uiObjectPhotoSorter.exists()) {
                uiObjectPhotoSorter = new UiObject(
                        new UiSelector().className(TextView.class.getName())
                                .packageName("com.sec.android.gallery3d")
                                .description("取消"));
            }
            // 计算选择文件夹那一层的可触及区域
            Rect rectFrame = uiObjectFrame.getBounds();
            Rect rectSorter = uiObjectPhotoSorter.getBounds();
            // Same trim as the Google flow: the frame's top is pushed down by the height of the
            // Cancel bar.
            Rect rectContent = new Rect(rectFrame.left, rectFrame.top
                    + rectSorter.height(), rectFrame.right, rectFrame.bottom);

            Uia.log.debug("Left: " + rectContent.left);
            Uia.log.debug("Top: " + rectContent.top);
            Uia.log.debug("Right: " + rectContent.right);
            Uia.log.debug("Bottom: " + rectContent.bottom);

            // First tap is horizontally centred, a sixth of the way down; e.g. area
            // (0,150,1080,1920) has height 1770, 1770/6 is 295, so the tap lands at (540, 445).
            int x = rectContent.left + rectContent.width() / 2;
            int y = rectContent.top + rectContent.height() / 6;

            UiDevice.getInstance().click(x, y);

            UiDevice.getInstance().waitForIdle();

            // A fixed pause follows waitForIdle before waiting for the photo label to go; it can
            // throw InterruptedException, which the catch below also absorbs.
            Thread.sleep(Constants.INTERVAL_DEFAULT);

            uioLabelPhoto.waitUntilGone(Constants.INTERVAL_LONG);

            // 点击选择照片
            x = rectContent.left + rectContent.width() / 2;
            // Second tap, also centred, a thirteenth of the way down: 1770/13 truncates to 136, so
            // y is 286 in the example.
            y = rectContent.top + rectContent.height() / 13;
            UiDevice.getInstance().click(x, y);

            UiDevice.getInstance().waitForIdle();
        } catch (Exception e) {
            // Catches Exception, so both lookup failures and interrupted sleeps end here and are
            // only logged.
            Uia.log.error("从图库中选择照片失败。");
            e.printStackTrace();
        }
    }

    public void takePhotoFromCamera() {
        try {
            // 先点击中间区域，然后等待，再按对勾
            UiObject viewSideBar = new UiObject(
                    new UiSelector()
                            .packageName("com.sec.android.app.camera")
                            .className(FrameLayout.class.getName())
                            .instance(0));

            // The second View in the camera package serves as the surface; its bounds supply two
            // of the four values below.
            UiObject viewSurface = new UiObject(new UiSelector()
                    .packageName("com.sec.android.app.camera").className(
                            View.class.getName()).instance(1));
            Rect rectSideBar = viewSideBar.getBounds();
            Rect rectSurface = viewSurface.getBounds();
            // Rect takes left, top, right, bottom, so those fields hold surface.top,
            // surface.right, sideBar.bottom and sideBar.right, and the tap maths below reads them
            // in that order.
            Rect rectContent = new Rect(rectSurface.top, rectSurface.right,
                    rectSideBar.bottom, rectSideBar.right);

            Uia.log.debug("Left: " + rectContent.left);
            Uia.log.debug("Top: " + rectContent.top);
            Uia.log.debug("Right: " + rectContent.right);
            Uia.log.debug("Bottom: " + rectContent.bottom);

            // x is the midpoint between surface.right and sideBar.right; e.g. 1600 and 1920 give
            // 1600 + 320/2 = 1760.
            int x = rectContent.top + (rectContent.bottom - rectContent.top)
                    / 2;
            // y is half of sideBar.bottom minus surface.top; e.g. 1080 and 0 give 540.
            int y = (rectContent.right - rectContent.left) / 2;
            UiDevice.getInstance().click(x, y);
            // This idle wait is bounded by the default interval, unlike the unbounded waits in the
            // gallery flow.
            UiDevice.getInstance().waitForIdle(Constants.INTERVAL_DEFAULT);

            // 点击拍摄照片后的对勾，确认拍照结果
            Thread.sleep(Constants.INTERVAL_DEFAULT);
            // Looked up after the tap and the pause, because the lookup's exists() check chooses
            // between the English and Chinese label.
            UiObject uioCameraConfirm = mPhotoPom.buttonCameraConfirm();
            uioCameraConfirm.clickAndWaitForNewWindow();
        } catch (Exception e) {
            Uia.log.error("拍照失败。");
            e.printStackTrace();
        }
    }
}
