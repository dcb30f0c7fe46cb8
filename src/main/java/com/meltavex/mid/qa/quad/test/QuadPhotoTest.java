/*
 * Logs in, opens a chat with the first friend, and then sends pictures in an endless loop. Each
 * pass sends one camera shot and one album photo. setUp reads the login name and password from the
 * test parameters and the wait limit from Constants, then runs the base setup. The loop stops only
 * when an element lookup throws UiObjectNotFoundException. The catch then saves a timestamped
 * screenshot named after the test and rethrows, so the run ends as a failure.
 */
package com.meltavex.mid.qa.quad.test;

import com.android.uiautomator.core.UiObjectNotFoundException;
import com.meltavex.uia.Constants;
import com.meltavex.uia.Uia;

import java.io.File;

/**
 * 性能测试：发送大量的图片
 * 
 */
public class QuadPhotoTest extends QuadTestBase {
    private String mUser = null; // 登录的用户名
    private String mPassword = null; // 登录的密码
    private long mTimeout; // 等待时间
    
    public QuadPhotoTest() {
    }

    @Override
    protected void setUp() throws Exception {
        // Wait limit for each element: 20 seconds.
        mTimeout = Constants.TIMEOUT;
        mUser = getParams().getString(QuadConstants.PARAM_USER);
        mPassword = getParams().getString(QuadConstants.PARAM_PASSWORD);
        Uia.log.debug("user: " + mUser);
        Uia.log.debug("password: " + mPassword);
        super.setUp();
    }

    /**拍照并发送和从相册选择已有照片
     */
    public void testSendPic() throws Exception {
        int i = 0;
        try {
            lfm.loginAndStartChatWithFirstFriend(getName(), mUser, mPassword);
            // The plus menu is opened once, before the loop; no pass reopens it.
            pom.chat.imageButtonPlus().waitForExists(mTimeout);
            Uia.log.message("点出+号");
            pom.chat.imageButtonPlus().click();

            // There is no exit condition. The loop ends only when a UiObjectNotFoundException is
            // thrown, and the catch then saves a screenshot and rethrows it.
            while (true) {
                getUiDevice().waitForIdle();
                // Post-increment, so the first pass logs 0 and each logged value is the number of
                // passes that came before it.
                Uia.log.debug("SEND PIC " + i++);

                Uia.log.message("点击Photo");
                // The first half of the pass clicks the entry held by
                // textViewCameraWhenPlusClicked and takes a camera shot. The second half clicks
                // the photo entry and picks from the album.
                pom.chat.textViewCameraWhenPlusClicked().clickAndWaitForNewWindow();
                getUiDevice().waitForIdle();

                // 拍摄一张照片
                lib.lfm.photo.takePhotoFromCamera();
                // 确定发送
                pom.confirmPhotoWhenChat.imageViewOk()
                        .clickAndWaitForNewWindow();
                // The send button reappearing is what each half waits for before the next step
                // starts.
                pom.chat.imageButtonSend().waitForExists(mTimeout);
                getUiDevice().waitForIdle();

                Uia.log.message("点击Camera");
                pom.chat.textViewPhotoWhenPlusClicked()
                        .clickAndWaitForNewWindow();
                getUiDevice().waitForIdle();

                // 从相册中选择一张照片
                lib.lfm.photo.getPhotoFromAlbum();
                // 发送
                pom.confirmPhotoWhenChat.imageViewOk()
                        .clickAndWaitForNewWindow();
                pom.chat.imageButtonSend().waitForExists(mTimeout);
                getUiDevice().waitForIdle();
            }
        } catch (UiObjectNotFoundException e) {
            // Only UiObjectNotFoundException is caught; any other exception leaves the method
            // without a screenshot.
            e.printStackTrace();
            // The file name is the test name, a dash and a timestamp in the form
            // yyyyMMdd_HH_mm_ss.
            getUiDevice()
                    .takeScreenshot(
                            new File("/data/local/tmp/screenshots/", this
                                    .getName()
                                    + "-"
                                    + Uia.sys
                                            .getCurrentTime("yyyyMMdd_HH_mm_ss")));
            throw e;
        }

    }
    
}
