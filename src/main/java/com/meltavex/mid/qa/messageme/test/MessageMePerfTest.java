/*
 * Runs repeated UI actions against the MessageMe app to exercise it under sustained use. setUp
 * clears logcat and starts error-level capture under a name built from the test method, and
 * tearDown stops that capture once the base tear-down has run. The timed tests each take a
 * five-minute deadline and repeat one action until it passes, logging an iteration counter each
 * round. testSendPicFromCamera instead runs a fixed 20 rounds. Actions go through lfm, pom and lib
 * from the base class, and tracing goes through Uia.
 */
package com.meltavex.mid.qa.messageme.test;

import com.android.uiautomator.core.UiDevice;
import com.meltavex.uia.LogcatLevel;
import com.meltavex.uia.Sleeper;
import com.meltavex.uia.Uia;

public class MessageMePerfTest extends MessageMeTestBase {

    /**
     * Milliseconds, to match System.currentTimeMillis: 5 * 60 * 1000 = 300000.
     */
    private static final long FIVE_MIN = 5 * 60 * 1000;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Clearing first keeps earlier runs out of the capture; for testSendText the log name is
        // "MessageMe-testSendText".
        Uia.util.logcatStartAfterClear("MessageMe-" + getName(), LogcatLevel.ERROR);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        Uia.util.logcatStop();
    }

    public void testCreateGroupWithFriends() throws Exception {
        // The deadline is checked only before each round, so a run lasts at least five minutes and
        // can overrun by up to one full round.
        long endTime = System.currentTimeMillis() + FIVE_MIN;
        int i = 0;
        while (System.currentTimeMillis() < endTime) {
            // Post-increment, so the first logged round is 0.
            Uia.log.message("创建群聊 " + i++);
            getUiDevice().waitForIdle();
            lfm.startNewGroupChat();
            getUiDevice().waitForIdle();
        }
    }

    public void testLoginAndLogout() throws Exception {
        // Clearing the app data makes the first login start from a fresh install state.
        Uia.util.clearPackage(MessageMeConstants.PACKAGE_NAME);
        lfm.openApp();
        long endTime = System.currentTimeMillis() + FIVE_MIN;
        int i = 0;
        while (System.currentTimeMillis() < endTime) {
            Uia.log.message("登陆注销 " + i++);
            lfm.login("tester@mail.example", "PASSWORD_PLACEHOLDER");
            // Pauses after login so the screen can refresh before logout looks for the settings
            // button.
            Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
            lfm.logout();
            getUiDevice().waitForIdle();
        }
    }

    public void testReceivePicAndView() throws Exception {
        long endTime = System.currentTimeMillis() + FIVE_MIN;
        while (System.currentTimeMillis() < endTime) {

        }
    }

    public void testReceiveText() throws Exception {
        long endTime = System.currentTimeMillis() + FIVE_MIN;
        while (System.currentTimeMillis() < endTime) {

        }
    }

    public void testReceiveVoice30SecondsAndPlay() throws Exception {
        long endTime = System.currentTimeMillis() + FIVE_MIN;
        while (System.currentTimeMillis() < endTime) {

        }
    }

    public void testSendPicFromCamera() throws Exception {
        // Fixed count rather than the time limit: 20 rounds, logged as 0 to 19.
        for (int i = 0; i < 20; i++) {
            Uia.log.message("拍照发送 " + i);
            // Taps "+" only when the picture button is not already showing, so the panel is opened
            // just when needed before the Picture tap.
            if (!pom.chat.imageViewPictureButton().exists()) {
                Uia.hand.click(pom.chat.imageButtonPlus(), "+");
            }
            Uia.hand.click(pom.chat.imageViewPictureButton(), "Picture");
            Uia.hand.clickAndWaitForNewWindow(pom.chat.textViewTakePhoto(), "Take Photo");
            UiDevice.getInstance().waitForIdle();
            lib.lfm.photo.takePhotoFromCamera();
            UiDevice.getInstance().waitForIdle();
            Uia.sleeper.sleep(2);
        }
    }

    public void testSendPicFromGallery() throws Exception {
        long endTime = System.currentTimeMillis() + FIVE_MIN;
        while (System.currentTimeMillis() < endTime) {

        }
    }

    public void testSendText() throws Exception {
        long endTime = System.currentTimeMillis() + FIVE_MIN;
        int i = 0;
        while (System.currentTimeMillis() < endTime) {
            Uia.log.message("发送文字 " + i++);
            lfm.sendText(100);
        }
    }

    public void testSendVoice30Seconds() throws Exception {
        long endTime = System.currentTimeMillis() + FIVE_MIN;
        int i = 0;
        while (System.currentTimeMillis() < endTime) {
            Uia.log.message("录音 " + i++);
            lfm.sendVoice(20 * 2);
        }
    }

    public void testSyncContactsFromAddressBook() throws Exception {

    }
}
