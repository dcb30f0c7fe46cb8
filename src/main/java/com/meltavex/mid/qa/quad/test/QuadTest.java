/*
 * Holds UI-automation tests: endless login/logout cycles, a walk through every dialing code in the
 * country picker, endless profile renames, picture and text sending loops, and small scroll and
 * screenshot checks. setUp fills the login name, password and wait limit before the base setup
 * runs. Each test then drives the app through the lfm, pom and lib objects reached via
 * QuadTestBase. The loop tests have no exit and stop only when a call throws. The two send tests
 * catch UiObjectNotFoundException, save a timestamped screenshot and rethrow it.
 */
package com.meltavex.mid.qa.quad.test;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.Constants;
import com.meltavex.uia.Uia;
import com.meltavex.uia.tools.Tools;

import java.io.File;
import java.util.HashSet;
import java.util.Random;

public class QuadTest extends QuadTestBase {
    private String mUser = null; // 登录的用户名
    private String mPassword = null; // 登录的密码
    private long mTimeout; // 等待时间

    public QuadTest() {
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

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }

    /*
     * 性能测试：无限循环登录、登出
     */
    public void testLoginAndLogout() throws Exception {
        lfm.openApp();

        int i = 0;

        lfm.openApp();

        // No exit condition: the test stops only when a call inside the loop throws.
        while (true) {
            Uia.log.message("登陆登出测试，" + i++);
            lfm.login(mUser, mPassword);

            // 等待登录按钮消失，即登录完成
            pom.loginByPhone.buttonLogin().waitUntilGone(mTimeout);
            getUiDevice().waitForIdle();

            Uia.log.message("点击个人主页的tab");
            // Taps by coordinate instead of by element. Integer division runs before the multiply:
            // a 1080-pixel width gives 1080/6 = 180 and 180 × 5 = 900, and a 1081-pixel width also
            // gives 900. A 1920-pixel height gives y = 1870, 50 pixels above the bottom edge.
            int xTabProfile = 5 * (getUiDevice().getDisplayWidth() / 6);
            int yTabProfile = getUiDevice().getDisplayHeight() - 50;
            getUiDevice().click(xTabProfile, yTabProfile);
            getUiDevice().waitForIdle();

            // 登出
            lfm.logout();
        }
    }

    /**
     * Visits each distinct dialing code in the picker. Every opening of the list selects at most
     * one code that has not been seen before, and the test ends once a full scan to the bottom
     * finds none.
     */
    public void testCountryCode() throws Exception {
        // 启动软件
        lfm.openApp();

        // 点击Login按钮进入电话号码登录页面
        Uia.log.message("点击登陆按钮");
        pom.login.buttonLogin().clickAndWaitForNewWindow();
        getUiDevice().waitForIdle();

        // 在国家码选择列表中记录已见的国家码
        HashSet<String> oldCountryCodeSet = new HashSet<String>();

        // 自动点击国家码，查看列表中所有国家码
        boolean running = true;
        // The seen-set grows by one on each pass. A list with N distinct codes therefore takes N+1
        // openings, and the last opening finds nothing and sets running to false.
        while (running == true) {
            // 切换国家码选择列表
            pom.loginByPhone.textViewPhoneRegion()
                    .waitForExists(mTimeout);
            Uia.log.debug("Country code last time: "
                    + pom.loginByPhone.textViewPhoneRegion()
                            .getText());

            // Each opening starts the scan again from the top of the list, and codes already in
            // the set are skipped.
            pom.loginByPhone.textViewPhoneRegion()
                    .clickAndWaitForNewWindow();
            getUiDevice().waitForIdle();

            // 抽取新的国家码
            boolean stopFlag = false;
            boolean newFlag = false;
            // Stays true until the first scroll that reports the end of the list. That scroll may
            // still have moved the list, so the page it shows is checked once more before
            // stopping.
            boolean firstTimeList = true;
            // Counted once per opening and reused for every scrolled page, so each page is checked
            // at instance indices 0 to listLength-1.
            int listLength = 0;

            // 获取List大小
            listLength = pom.countryAndRegion.listViewRegion()
                    .getChildCount(
                            new UiSelector()
                                    .className(
                                            RelativeLayout.class
                                                    .getName())
                                    .description("region_item"));
            // 遍历List
            while (stopFlag == false) {
                // 检查每一个列表子项是否新国家码
                for (int seenCountry = 0; seenCountry < listLength; seenCountry++) {
                    // 获取列表子项操作对象
                    UiObject countryCodeItem = pom.countryAndRegion
                            .listViewRegion()
                            .getChild(
                                    new UiSelector()
                                            .className(
                                                    RelativeLayout.class
                                                            .getName())
                                            .description("region_item")
                                            .instance(seenCountry));
                    // 抽取国家码
                    String nameCell = countryCodeItem
                            .getChild(
                                    new UiSelector()
                                            .className(
                                                    RelativeLayout.class
                                                            .getName())
                                            .index(0))
                            .getChild(
                                    new UiSelector()
                                            .className(
                                                    TextView.class
                                                            .getName())
                                            .index(0))
                            .getText();
                    // Rows are compared by this second text cell only. If two rows share a dialing
                    // code they count as one, and the later of the two is never selected.
                    String countryCodeCell = countryCodeItem
                            .getChild(
                                    new UiSelector()
                                            .className(
                                                    RelativeLayout.class
                                                            .getName())
                                            .index(0))
                            .getChild(
                                    new UiSelector()
                                            .className(
                                                    TextView.class
                                                            .getName())
                                            .index(1)).getText();
                    // 判断该国家码是否出现过
                    if (oldCountryCodeSet.contains(countryCodeCell)) {
                        // A code already selected on an earlier opening is passed over without
                        // clicking.
                        continue;
                    }
                    // 该国家码没有出现过，将其记录下来并选中
                    Uia.log.message("发现新国家 " + nameCell + " " + countryCodeCell);
                    oldCountryCodeSet.add(countryCodeCell);
                    newFlag = true;
                    // After a row is selected, break ends this page scan. stopFlag is then set
                    // below, and the outer loop reopens the picker.
                    countryCodeItem.click();
                    break;
                }

                // 本页没有新国家码，向下滚动列表
                if (newFlag == false) {
                    // scrollForward returns false when the list cannot move further. The first
                    // false still allows one more scan of the current page, and only a second
                    // false ends both loops. For example, on the last page with every code seen,
                    // the first false clears firstTimeList, the page is rescanned, and the second
                    // false sets running to false.
                    if (pom.countryAndRegion.listViewRegion()
                            .scrollForward() == false) {
                        // 到达列表最底端，或不能移动
                        if (firstTimeList == false) {
                            // 不是第一次到达列表最底端，停止搜索
                            stopFlag = true;
                            running = false;
                            Uia.log.message("运行完毕state，结束测试");
                        }
                        firstTimeList = false;
                    }
                } else {
                    // 找到新国家码，重新打开国家码选择列表
                    stopFlag = true;
                }
            }
        }
    }

    /**
     * Repeats forever: log in, open the friends tab, open and leave the first contact's profile,
     * rename the user on the profile tab, save, and log out.
     */
    public void testLoginAndCheckFriendsAndChangeProfileAndLogout() throws Exception {
        lfm.openApp();

        int i = 0;

        while (true) {
            Uia.log.message("Timeout测试 " + i++);
            lfm.login(mUser, mPassword);

            // 等待登录按钮消失，即登录完成
            pom.loginByPhone.buttonLogin().waitUntilGone(mTimeout);
            getUiDevice().waitForIdle();

            lfm.goTabFriendListByXY();
            getUiDevice().waitForIdle();

            Uia.log.message("等待第一个好友在列表中出现");
            // Looks up the first contact row. Its name is the first TextView inside its first
            // RelativeLayout and is read only for logging.
            UiObject friendCell = pom.main.listView().getChild(
                    new UiSelector().className(
                            RelativeLayout.class.getName())
                            .description("contact_item")
                            .instance(0));
            friendCell.waitForExists(mTimeout);
            getUiDevice().waitForIdle();

            String firstFriend = friendCell
                    .getChild(
                            new UiSelector().className(
                                    RelativeLayout.class.getName())
                                    .instance(0))
                    .getChild(
                            new UiSelector().className(
                                    TextView.class.getName())
                                    .instance(0)).getText();
            Uia.log.message("点击第一个好友 " + firstFriend);
            friendCell.clickAndWaitForNewWindow();
            getUiDevice().waitForIdle();
            // 判断是否在好友profile页面
            if (pom.otherProfile
                    .imageViewOtherProfileViewPic()
                    .waitForExists(mTimeout)) {
                Uia.log.message("已经跳转到好友Profile页面");
                Uia.log.message("返回");
                getUiDevice().waitForIdle();
                // 点击返回按钮
                pom.otherProfile.imageViewTitleLeft()
                        .waitForExists(mTimeout);
                pom.otherProfile.imageViewTitleLeft()
                        .clickAndWaitForNewWindow();
                getUiDevice().waitForIdle();
            } else {
                // No back press happens on this branch, so the next step starts from whatever
                // screen is showing.
                Uia.log.error("跳转好友Profile页面失败");
            }

            // 切换到tab“个人主页”
            lfm.goTabProfileByXY();
            getUiDevice().waitForIdle();

            Uia.log.message("开始修改个人资料");

            Uia.log.message("点击启用编辑");
            // 点击编辑按钮
            pom.main.imageViewProfileEdit()
                    .waitForExists(mTimeout);
            // Waiting for the edit button to disappear confirms edit mode before the name field is
            // touched.
            pom.main.imageViewProfileEdit().click();
            pom.main.imageViewProfileEdit().waitUntilGone(mTimeout);
            getUiDevice().waitForIdle();

            pom.main.editTextUserName().waitForExists(mTimeout);
            Uia.log.message("点击名字，开始编辑");
            pom.main.editTextUserName().click();

            Uia.log.message("之前的名字：" + pom.main.editTextUserName().getText());

            Uia.log.message("清除名字");
            pom.main.editTextUserName().clearTextField();
            getUiDevice().waitForIdle();

            // The name is testuser followed by a 4-character string from getRandomNumberString, so
            // consecutive renames usually differ.
            String randomUserName = "testuser" + Tools.random.getRandomNumberString(4);
            Uia.log.message("将要修改的名字：" + randomUserName);

            Uia.log.message("修改名字");
            pom.main.editTextUserName().setText(randomUserName);
            getUiDevice().waitForIdle();

            Uia.log.message("修改之后的名字：" + pom.main.editTextUserName().getText());

            Uia.log.message("保存");
            // The right title image saves the change. The edit button reappearing below is the
            // sign that the save finished.
            pom.main.imageViewTitleRight().click();
            getUiDevice().waitForIdle();

            pom.main.imageViewProfileEdit()
                    .waitForExists(mTimeout);
            getUiDevice().waitForIdle();

            lfm.logout();
        }
    }
    
    /**
     * Scrolls once without opening the app or the picker, so the region list must already be on
     * screen.
     */
    public void testScrollForward() throws Exception {
    	pom.countryAndRegion.listViewRegion().scrollForward();
    }
    
    public void testScroll() throws Exception {
    	
        // The result is only logged. The click below runs whether or not the text was found, and
        // it throws UiObjectNotFoundException if no matching TextView exists.
        boolean status=Uia.hand.scrollIntoText(pom.countryAndRegion.listViewRegion(), "Zimbabwe");

    	Uia.log.message(String.valueOf(status));
    	
    	new UiObject (new UiSelector().className(TextView.class.getName()).text("Zimbabwe")).clickAndWaitForNewWindow();
    	
    }

    /**从相册选择第一张照片并循环发送
     */
    public void testSendPic() throws Exception {
        try {
            // Login sits inside the try, so a missing element during login also produces a
            // screenshot.
            lfm.loginAndStartChatWithFirstFriend(getName(), mUser, mPassword);
            // 已发送的次数
            int i = 0;
            pom.chat.imageButtonPlus().waitForExists(mTimeout);
            Uia.log.message("点出+号");
            pom.chat.imageButtonPlus().click();

            // Runs until an element is missing. The catch saves a screenshot and rethrows, so the
            // test fails.
            while (true) {
                getUiDevice().waitForIdle();
                // i is incremented only after the send button returns, so the logged number equals
                // the sends completed so far.
                Uia.log.debug("SEND PIC " + i);

                Uia.log.message("点击Photo");
                pom.chat.textViewPhotoWhenPlusClicked().clickAndWaitForNewWindow();
                getUiDevice().waitForIdle();

                Uia.log.message("点击第一个相册");
                // Fixed pixel coordinates, which the logs name as the first album and then the
                // first photo. They hold only for the screen size and layout they were picked on.
                getUiDevice().click(170, 318);
                getUiDevice().waitForIdle();
                
                // Waits for a TextView whose content description is the cancel label before the
                // photo tap.
                UiObject cancel = new UiObject(new UiSelector().className(TextView.class.getName()).description("取消"));
                cancel.waitForExists(mTimeout);
                getUiDevice().waitForIdle();
                
                Uia.log.message("选择第一张照片");
                getUiDevice().click(130, 270);
                
                
                // 确定发送
                getUiDevice().waitForIdle();
                pom.confirmPhotoWhenChat.imageViewOk().waitForExists(mTimeout);             
                pom.confirmPhotoWhenChat.imageViewOk().clickAndWaitForNewWindow();
                getUiDevice().waitForIdle();
                
                pom.chat.imageButtonSend().waitForExists(mTimeout);
                getUiDevice().waitForIdle();

                i++;
            }
        } catch (UiObjectNotFoundException e) {
            // Screenshot naming matches the other send tests: the test name, a dash and a
            // timestamp.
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

    /**循环发送随机长度的英文、数字及英文数字混合的文本信息
    */
    public void testSendText() throws Exception {
    	// 登录
    	lfm.loginAndStartChatWithFirstFriend(getName(), mUser, mPassword);
        int i = 0;
        
    	// Login ran before this try, so a failure there leaves without a screenshot.
    	try {
			while (true) {
			  // 随机的文本长度
			  int textLength = new Random().nextInt(2000);
			  // nextInt(2000) yields a length from 0 to 1999.
			  Uia.log.message("字符串长度：" + textLength);
			  String textSend = null;
			  //对于i取模
			  switch (i % 3) {
			    //得到英文
				case 0:
				  textSend = Tools.random.getRandomEnglishString(textLength);
				  break;
				//得到数字
				case 1:
				  textSend = Tools.random.getRandomNumberString(textLength);
				  break;
				//得到英文和数字的组合
				case 2:
				  // nextInt needs a positive bound, hence the guard for length 0. Otherwise
				  // englishLength is 0 to textLength-1 and digits fill the rest: with textLength
				  // 10 and englishLength 3, the text is 3 English characters followed by 7 digits.
				  int englishLength = textLength > 0 ? new Random().nextInt(textLength) : 0;
				  textSend = Tools.random.getRandomEnglishString(englishLength)
				      + Tools.random.getRandomNumberString(textLength - englishLength);
				  break;
				// While i is non-negative, i % 3 is always 0, 1 or 2, so this branch is not
				// reached.
				default:
				  break;
				}
				// The counter prefix makes even a zero-length text send a non-empty message, such
				// as "5 ".
				String message = i + " " + textSend;
				Uia.log.debug("聊天，这是第" + i + "次，内容是：" + message);
				// 点击编辑框
				getUiDevice().waitForIdle();
				pom.chat.editTextTextMessage().setText(message);
				getUiDevice().waitForIdle();
				Uia.log.message("已经输入的内容是："
				    + pom.chat.editTextTextMessage()
				        .getText());
				// Nothing waits for the sent message to appear before the next pass.
				pom.chat.imageButtonSend().click();
				getUiDevice().waitForIdle();
				i++;
			}
    	} catch (UiObjectNotFoundException e) {
    		// The screenshot is taken before the stack trace is printed, and the exception is then
    		// rethrown.
    		getUiDevice()
    			.takeScreenshot(
    				new File("/data/local/tmp/screenshots/", this
                    .getName()
                    + "-"
                    + Uia.sys
                            .getCurrentTime("yyyyMMdd_HH_mm_ss")));
    		e.printStackTrace();
    		throw e;
		}
    }
    /**
     * Opens the app and saves one screenshot under a fixed name.
     */
    public void testTakeScreenshot() throws Exception {
        lfm.openApp();
        Uia.util.screencap("yo");
    }
}
