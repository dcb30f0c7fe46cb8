/*
 * Runs five sign-up rounds. Each round registers a user, checks the contacts and profile tabs with
 * screenshots, and logs out. setUp keeps built-in defaults for the phone number and password
 * unless the test parameters give non-blank values, and it sets the wait limit before the base
 * setup. Each round makes sure the country code is +86, then enters the number, password, a fixed
 * verification code and a random user name, and handles the post-registration prompts through lfm.
 * The three caught exception types each save a differently named error screenshot and are
 * rethrown.
 */
package com.meltavex.mid.qa.quad.test;

import com.android.uiautomator.core.UiObjectNotFoundException;
import com.meltavex.uia.Constants;
import com.meltavex.uia.Uia;
import com.meltavex.uia.tools.Tools;

import java.io.IOException;

public class RegisterTest extends QuadTestBase {
    private int mTimeout;
    private String mUser = "13800000000";
    private String mPassword = "123456";

    public RegisterTest() {
    }

    @Override
    protected void setUp() throws Exception {
        // waitForExists takes milliseconds, so each element gets up to 10 seconds here.
        mTimeout = 10000;
        String user = getParams().getString(QuadConstants.PARAM_USER);
        String password = getParams().getString(QuadConstants.PARAM_PASSWORD);
        // Blank or whitespace-only values are ignored: a user parameter of " " keeps the default
        // number.
        if (user != null && !user.trim().equals("")) {
            mUser = user;
        }
        if (password != null && !password.trim().equals("")) {
            mPassword = password;
        }
        Uia.log.message("user: " + mUser);
        Uia.log.message("password: " + mPassword);
        super.setUp();
    }

    public void testRegister() throws Exception {
        try {
            lfm.openApp();

            getUiDevice().waitForIdle();

            // Five rounds. The first exception caught below ends all remaining rounds and the test.
            for (int i = 0; i < 5; i++) {
                Uia.log.message("");
                Uia.log.debug("注册登陆无内容测试 " + i);

                getUiDevice().waitForIdle();

                // 点击注册按钮
                pom.login.buttonSingup().waitForExists(mTimeout);
                Uia.log.message("点击注册按钮");
                pom.login.buttonSingup().clickAndWaitForNewWindow();
                getUiDevice().waitForIdle();

                // 确保国家码在中国
                pom.signUp.textViewStep1CountryCode()
                        .waitForExists(mTimeout);
                String countryCode = pom.signUp
                        .textViewStep1CountryCode().getText();
                Uia.log.message("当前国家码是：" + countryCode);
                // Exact text match, so anything other than "+86", such as "86" without the plus,
                // opens the picker.
                if (!countryCode.equals("+86")) {
                    Uia.log.message("当前国家码不是+86");
                    // 国家码选择为中国
                    pom.signUp.textViewStep1CountryCode()
                            .waitForExists(mTimeout);
                    Uia.log.message("点击进入国家码选择界面");
                    pom.signUp.textViewStep1CountryCode()
                            .clickAndWaitForNewWindow();
                    getUiDevice().waitForIdle();

                    pom.countryAndRegion.listViewRegion()
                            .waitForExists(mTimeout);
                    // lfm finds and selects the China row. The code text is not read again to
                    // confirm the change.
                    lfm.findChinaAndClickInCountryAndRegionList();
                }

                // 输入账号
                Uia.log.message("输入账号：" + mUser);
                pom.signUp.editTextStep1PhoneNumber()
                        .waitForExists(mTimeout);
                // The same number is entered in every round. Each round ends with lfm.logout
                // before the next one waits for the sign-up button.
                pom.signUp.editTextStep1PhoneNumber().setText(
                        mUser);
                getUiDevice().waitForIdle();

                // 输入密码
                Uia.log.message("输入密码：" + mPassword);
                pom.signUp.editTextStep1Password().waitForExists(mTimeout);
                pom.signUp.editTextStep1Password().setText(
                        mPassword);
                getUiDevice().waitForIdle();

                // 下一步
                Uia.log.message("点击下一步");
                pom.signUp.buttonStep1Next().waitForExists(mTimeout);
                pom.signUp.buttonStep1Next().clickAndWaitForNewWindow();
                getUiDevice().waitForIdle();

                // 填写验证码
                pom.signUp.editTextStep2VerificationCode()
                        .waitForExists(mTimeout);
                Uia.log.message("输入验证码："
                        + "123456");
                // The code is a fixed literal, and the same value is entered in every round.
                pom.signUp.editTextStep2VerificationCode().setText(
                        "123456");
                getUiDevice().waitForIdle();
                // 下一步
                pom.signUp.buttonStep2Next().waitForExists(mTimeout);
                Uia.log.message("点击下一步");
                pom.signUp.buttonStep2Next()
                        .clickAndWaitForNewWindow();
                getUiDevice().waitForIdle();

                // 填写用户名
                pom.signUp.editTextStep3UserName()
                        .waitForExists(mTimeout);
                // A fresh random 10-character name is generated each round.
                String user = Tools.random.getRandomEnglishString(10);
                Uia.log.message("输入用户名：" + user);
                pom.signUp.editTextStep3UserName().setText(user);
                getUiDevice().waitForIdle();
                // Enjoy it
                pom.signUp.buttonStep3EnjoyIt().waitForExists(
                        mTimeout);
                Uia.log.message("Enjoy it");
                pom.signUp.buttonStep3EnjoyIt()
                        .clickAndWaitForNewWindow();
                getUiDevice().waitForIdle();

                lfm.enableAddressBookMatching();
                lfm.doNotConnectWithFacebook();

                // 点击一下页面是为了让侧边栏回收
                pom.main.textViewTitleQuad().waitForExists(mTimeout);
                Uia.log.message("点击一下顶部的Quad文字，让侧边栏收回");
                pom.main.textViewTitleQuad().click();
                getUiDevice().waitForIdle();

                Uia.log.message("暂停1s");
                Thread.sleep(Constants.INTERVAL_SHORT);

                // 进入通讯录
                lfm.goTabFriendListByXY();
                getUiDevice().waitForIdle();

                // 判断进入了通讯录界面
                pom.main.textViewTitleContacts().waitForExists(
                        mTimeout);

                // 确保列表显示完全就截图
                Uia.log.message("暂停2s");
                Thread.sleep(Constants.INTERVAL_DEFAULT);
                // 截图
                String name = Tools.io
                        .combineStrings(getName(), "-", String.valueOf(i),
                                "-", "contacts");
                // Names follow the pattern test-round-tab: round 2 gives testRegister-2-contacts
                // and testRegister-2-profile.
                Uia.log.message("截图Contacts " + name);
                Uia.util.screencap(name);
                getUiDevice().waitForIdle();

                lfm.goTabProfileByXY();
                getUiDevice().waitForIdle();

                // 判断是否在个人主页页面
                pom.main.textViewTitleProfile().waitForExists(
                        mTimeout);
                Uia.log.message("暂停2s");
                Thread.sleep(Constants.INTERVAL_DEFAULT);
                // 截图
                name = Tools.io.combineStrings(getName(), "-",
                        String.valueOf(i), "-", "profile");
                Uia.log.message("截图Profile " + name);
                Uia.util.screencap(name);
                getUiDevice().waitForIdle();

                lfm.logout();
            }
        } catch (UiObjectNotFoundException e) {
            // Each failure type saves a screenshot under its own name and is rethrown, so the
            // test fails.
            Uia.util.screencap("error-UiObjectNotFoundException");
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            Uia.util.screencap("error-IOException");
            e.printStackTrace();
            throw e;
        } catch (InterruptedException e) {
            // InterruptedException can come from the Thread.sleep pauses. Exception types not
            // caught here leave without a screenshot.
            Uia.util.screencap("error-InterruptedException");
            e.printStackTrace();
            throw e;
        }
    }
}
