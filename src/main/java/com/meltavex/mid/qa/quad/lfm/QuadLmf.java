/*
 * Drives the Quad app through uiautomator for tests: it launches the app, logs in by phone with
 * the +86 region, answers the dialogs shown after login, switches bottom tabs by tapping screen
 * coordinates, logs out, and opens a chat with the first friend. Every method finds its screen
 * elements through the one shared QuadPom and clicks, types and logs through Uia. openApp leaves
 * the welcome screen showing, which login expects. loginAndStartChatWithFirstFriend chains launch,
 * login, the friends tab and the profile into an open chat. prepareEditProfile and the tab helpers
 * assume a logged-in main screen.
 */
package com.meltavex.mid.qa.quad.lfm;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.uiautomator.core.UiDevice;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.mid.qa.quad.pom.QuadPom;
import com.meltavex.uia.Constants;
import com.meltavex.uia.Uia;

import java.io.IOException;

public class QuadLmf {

  /**
   * Wait limit in milliseconds (10000 = 10 s) for most element waits in this class.
   */
  private final int TIMEOUT = 10000;
  /**
   * Shared page-object holder; its accessors are re-queried on each call, so each lookup reflects
   * the current screen.
   */
  private final QuadPom pom = new QuadPom();
  
  /**
   * 如果弹出是否连接facebook的对话窗，点击No
   * @throws UiObjectNotFoundException
   */
  public void doNotConnectWithFacebook() throws UiObjectNotFoundException {
    // The wait's result is ignored; exists() decides, so if the dialog has not shown within
    // INTERVAL_LONG the method just logs and moves on.
    pom.main.textViewConnectWithFacebook().waitForExists(Constants.INTERVAL_LONG);
    if (pom.main.textViewConnectWithFacebook().exists()) {
      Uia.log.message("是否连接facebook的Dialog出现");
      Uia.hand.click(pom.main.buttonNo(), "点击No，不要连接facebook");
    } else {
      Uia.log.message("是否连接facebook的Dialog没有出现");
    }
    UiDevice.getInstance().waitForIdle();
  }
  
  /**
   * 如果弹出是否启用通讯录的对话窗，点击Yes
   */
  public void enableAddressBookMatching() throws UiObjectNotFoundException {
    // As with the Facebook dialog, a missing dialog is only logged and is not an error.
    pom.main.textViewEnableAddressBookMatching().waitForExists(Constants.INTERVAL_LONG);
    if (pom.main.textViewEnableAddressBookMatching().exists()) {
      Uia.log.message("是否启用通讯录的Dialog出现");
      Uia.hand.click(pom.main.buttonYes(), "点击Yes启用通讯录");
    } else {
      Uia.log.message("是否启用通讯录的Dialog没有出现");
    }
    UiDevice.getInstance().waitForIdle();
  }
  
  public void findChinaAndClickInCountryAndRegionList() throws UiObjectNotFoundException {
    UiScrollable countryAndRegionScroll = pom.countryAndRegion.listViewRegion();
    // 滚动列表寻找，点击
    if (Uia.hand.scrollIntoText(countryAndRegionScroll, "China")) {
      Uia.log.message("找到China");
      // A fresh selector matches any TextView on screen whose text is exactly "China", not only
      // rows of the list.
      UiObject chinaText = new UiObject(new UiSelector().className(TextView.class.getName()).text(
          "China"));
      // If the row does not appear within 10 s, nothing is clicked and no error is raised.
      if (chinaText.waitForExists(TIMEOUT)) {
        Uia.log.message("点击China");
        chinaText.clickAndWaitForNewWindow();
      }
    } else {
      Uia.log.message("没有找到China");
    }
    UiDevice.getInstance().waitForIdle();
  }
  
  /**
   * 点击聊天列表的tab，用坐标的方法点击
   */
  public void goTabChatByXY() {
    // The three tab helpers assume three equal bottom tabs and tap 50 px above the bottom edge. On
    // a 1080x1920 screen this gives x = 180, 540 or 900 and y = 1870.
    int x = UiDevice.getInstance().getDisplayWidth() / 6;
    int y = UiDevice.getInstance().getDisplayHeight() - 50;
    Uia.log.message("点击聊天列表的tab");
    UiDevice.getInstance().click(x, y);
    UiDevice.getInstance().waitForIdle();
  }
  
  /**
   * 点击好友列表的tab，用坐标的方法点击
   */
  public void goTabFriendListByXY() {
    int x = UiDevice.getInstance().getDisplayWidth() / 2;
    int y = UiDevice.getInstance().getDisplayHeight() - 50;
    Uia.log.message("点击好友列表的tab");
    UiDevice.getInstance().click(x, y);
    UiDevice.getInstance().waitForIdle();
  }
  
  /**
   * 点击个人主页的tab，用坐标的方法点击
   */
  public void goTabProfileByXY() {
    // Division happens before multiplying. For a width of 1000 this gives 1000/6 = 166, then 830,
    // not 833.
    int x = 5 * (UiDevice.getInstance().getDisplayWidth() / 6);
    int y = UiDevice.getInstance().getDisplayHeight() - 50;
    Uia.log.message("点击个人主页的tab");
    UiDevice.getInstance().click(x, y);
    UiDevice.getInstance().waitForIdle();
  }
  
  /**
   * 登陆
   * @throws UiObjectNotFoundException
   */
  public void login(String user, String password) throws UiObjectNotFoundException {
    Uia.log.message("登陆");
    // Confirms the welcome screen is up; if it never appears, the next click fails instead.
    pom.login.buttonConnectWithFacebook().waitForExists(TIMEOUT);
    
    Uia.hand.clickAndWaitForNewWindow(pom.login.buttonLogin(), "点击登陆");
    
    UiDevice.getInstance().waitForIdle();
    // 如果默认区域不是+86,则点击选择国家的按钮
    pom.loginByPhone.textViewPhoneRegion().waitForExists(TIMEOUT);
    // If the region field never appears, getText throws UiObjectNotFoundException and login
    // aborts.
    if (!pom.loginByPhone.textViewPhoneRegion().getText().equals("+86")) {
      Uia.log.message("不是+86");
      Uia.hand.clickAndWaitForNewWindow(pom.loginByPhone.textViewPhoneRegion());
      pom.countryAndRegion.editTextSearch().waitForExists(TIMEOUT);
      // 在国家和区域的列表中点击China
      findChinaAndClickInCountryAndRegionList();
    }
    UiDevice.getInstance().waitForIdle();
    
    Uia.log.message("输入账号密码");
    // Skips retyping when the field already holds the account, for example one kept from an
    // earlier session. The password is always typed.
    if (pom.loginByPhone.editTextUser().getText().equals(user)) {
      Uia.log.message("已经存在的账号是正确的，不用再次输入账号");
    } else {
      Uia.log.message("账号不对，重新输入");
      Uia.hand.setText(pom.loginByPhone.editTextUser(), user, "输入账号:" + user);
    }
    Uia.hand.setText(pom.loginByPhone.editTextPassword(), password, "输入密码");
    UiDevice.getInstance().waitForIdle();
    Uia.hand.clickAndWaitForNewWindow(pom.loginByPhone.buttonLogin(), "点击登陆");
    
    // The address-book dialog can follow a successful login, so it is handled here and not left
    // for the caller.
    enableAddressBookMatching();
  }
  
  /**
   * 登陆并且找到第一个好友，打开聊天窗口
   * @param caseName
   * @param user
   * @param password
   */
  public void loginAndStartChatWithFirstFriend(String caseName, String user, String password)
      throws IOException, InterruptedException, UiObjectNotFoundException {
    // Any failure saves a screenshot named caseName-timestamp, prints the trace and is rethrown,
    // so the caller does not carry on as if the chat were open.
    try {
      openApp();
      login(user, password);
      // Waiting for the login button to disappear confirms the login screen has closed before tabs
      // are tapped.
      pom.loginByPhone.buttonLogin().waitUntilGone(TIMEOUT);
      UiDevice.getInstance().waitForIdle();
      goTabFriendListByXY();
      pom.main.listView().waitForExists(TIMEOUT);
      Uia.log.message("选择第一个好友");
      // 选择第一个好友
      UiObject firstFriend =
          pom.main.listView().getChild(
              new UiSelector().className(RelativeLayout.class.getName()).description(
                  "contact_item").instance(0));

      // Only the item at instance 0 with description contact_item is used; if the list is empty,
      // the later getChild or getText throws into the catch below.
      firstFriend.waitForExists(TIMEOUT);
      // 记录即将被选中的好友的名字
      String firstFriendName =
          firstFriend.getChild(
              new UiSelector().className(ImageView.class.getName()).description(
                  "contact_item_photo")).getFromParent(
                  new UiSelector().className(TextView.class.getName()).instance(0)).getText();
      // The name comes from the item's photo ImageView, then the first TextView among that photo's
      // siblings.
      Uia.log.message("即将被选中的好友是：" + firstFriendName);

      Uia.log.message("选择好友");
      firstFriend.clickAndWaitForNewWindow();
      UiDevice.getInstance().waitForIdle();
      // 验证页面加载出来，寻找新出现的控件：个人照片
      pom.otherProfile.imageViewOtherProfileViewPic().waitForExists(TIMEOUT);
      // The wait for the profile photo just before this line holds the Chat tap until the profile
      // page has loaded.
      Uia.hand.clickAndWaitForNewWindow(pom.otherProfile.buttonChat(), "来到好友主页，点击Chat");
      UiDevice.getInstance().waitForIdle();
      pom.chat.editTextTextMessage().waitForExists(TIMEOUT);
    } catch (IOException e) {
      // All three catch blocks do the same thing: a screenshot named caseName, a hyphen and the
      // current time in yyyyMMdd_HH_mm_ss form, then the trace and a rethrow.
      Uia.util.screencap(caseName+"-"+Uia.sys.getCurrentTime("yyyyMMdd_HH_mm_ss"));
      e.printStackTrace();
      throw e;
    } catch (InterruptedException e) {
      Uia.util.screencap(caseName+"-"+Uia.sys.getCurrentTime("yyyyMMdd_HH_mm_ss"));
      e.printStackTrace();
      throw e;
    } catch (UiObjectNotFoundException e) {
      Uia.util.screencap(caseName+"-"+Uia.sys.getCurrentTime("yyyyMMdd_HH_mm_ss"));
      e.printStackTrace();
      throw e;
    }
    
  }
  
  /**
   * 注销
   * @throws UiObjectNotFoundException 
   */
  public void logout() throws UiObjectNotFoundException {
    // Logout assumes the main screen's right title button opens settings.
    Uia.hand.clickAndWaitForNewWindow(pom.main.imageViewTitleRight(), "点击设置按钮，进入设置页面");
    pom.settings.scrollView().waitForExists(TIMEOUT);
    Uia.log.message("滑动到底部");
    // A single forward scroll must bring the log-out button into view.
    pom.settings.scrollView().scrollForward();
    UiDevice.getInstance().waitForIdle();
    Uia.hand.click(pom.settings.buttonLogout(), "点击log out");
    UiDevice.getInstance().waitForIdle();
    // The Yes tap waits for the confirmation text, so it is not sent before the dialog appears.
    pom.settings.textViewAreYouSureToLogOut().waitForExists(TIMEOUT);
    Uia.hand.clickAndWaitForNewWindow(pom.settings.buttonYes(), "确定退出");
  }
  
  /**
   * 打开应用
   * @throws InterruptedException 
   * @throws IOException 
   */
  public void openApp() throws IOException, InterruptedException {
    Uia.log.message("打开应用");
    // Starts the app by package and activity name, then waits for the welcome screen's Facebook
    // button, the screen login begins from.
    Uia.util.launchApp("com.quad", "com.quad.function.login.WelcomeActivity");
    pom.login.buttonConnectWithFacebook().waitForExists(TIMEOUT);
    UiDevice.getInstance().waitForIdle();
  }
  
  /**
   * 准备开始编辑个人资料
   * @throws UiObjectNotFoundException
   */
  public void prepareEditProfile() throws UiObjectNotFoundException {
    // Waiting for the login button to go lets this be called right after login.
    pom.loginByPhone.buttonLogin().waitUntilGone(TIMEOUT);
    goTabProfileByXY();
    Uia.hand.click(pom.main.imageViewProfileEdit(), "点击启动编辑的按钮");
  }

}
