/*
 * Drives the dubbing app through its main screens with UI Automator and saves a named screenshot
 * at each one. Every test starts from the fresh launch and logcat recording done in the base
 * setUp. The steps must run in order, because each click targets a widget on the screen left by
 * the step before it. Most screen changes are followed by a fixed sleep so content loads before
 * the capture.
 */
package com.meltavex.mid.qa.dubbler.test;

import com.android.uiautomator.core.UiObjectNotFoundException;
import com.meltavex.uia.Constants;
import com.meltavex.uia.Sleeper;
import com.meltavex.uia.Uia;

public class DubblerTest extends DubblerTestBase {

    @Override
    protected void setUp() throws Exception {
        super.setUp();
    }

    @Override
    protected void tearDown() throws Exception {

        super.tearDown();
    }

    public void testImportantUi() throws UiObjectNotFoundException {
        
        // The long sleep gives the freshly launched app time to load its first screen before the
        // first click.
        Uia.sleeper.sleep(Sleeper.Interval.TIME_LONGER);
        
        //点击Feed
        Uia.hand.click(pom.main.imageViewLeftFeed(), "点击Feed");
        
        Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
        
        Uia.util.screencap("feed");
        
        //点击Explore
        Uia.hand.click(pom.main.imageViewRightExplore(), "点击Explore跳转");
        // The Explore tab is clicked twice: the first click is logged as switching to the tab, and
        // the second, on the same tab, as refreshing it.
        Uia.hand.click(pom.main.imageViewRightExplore(), "点击Explore刷新");
        
        Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
        
        Uia.util.screencap("explore");
        
        //返回到Feed页面
        Uia.hand.click(pom.main.imageViewLeftFeed(), "返回Feed页面");
        
        Uia.sleeper.sleep(Sleeper.Interval.EVENT_UI);
        
        //点击个人主页按钮
        Uia.hand.clickAndWaitForNewWindow(pom.feed.textViewMyProfile(), "点击个人主页按钮");
        
        Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
        
        Uia.util.screencap("myProfile");
        
        //点击设置按钮
        Uia.hand.clickAndWaitForNewWindow(pom.myProfile.textViewSettings(), "点击设置按钮");
        
        Uia.util.screencap("settings1");
        
        //向下滚动设置页面
        getUiDevice().waitForIdle();
        // Waiting for the scroll view keeps scrollForward from running before settings has loaded;
        // if the view is still absent, scrollForward throws UiObjectNotFoundException and the test
        // fails.
        pom.settings.scrollView().waitForExists(Constants.INTERVAL_DEFAULT);
        pom.settings.scrollView().scrollForward();
        // The idle wait after the scroll lets the list settle, so the second settings screenshot
        // shows the scrolled position.
        getUiDevice().waitForIdle();
        
        //滚动之后再截图
        Uia.util.screencap("settings2");
        
        //返回到个人主页
        Uia.hand.clickAndWaitForNewWindow(pom.settings.frameLayoutNavigateUp(), "返回到个人主页");
        
        //返回到Feed页面
        Uia.hand.clickAndWaitForNewWindow(pom.myProfile.frameLayoutNavUp(), "返回Feed页");
        
        //点击最顶端的第一个dub的评论按钮
        Uia.hand.clickAndWaitForNewWindow(pom.feed.imageViewFirstDubComment(), "点击最顶端的第一个dub的评论按钮");
        
        Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
        
        Uia.util.screencap("dubDetail");
        
        Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
        
        //返回到Feed页面
        Uia.hand.clickAndWaitForNewWindow(pom.dubDetail.frameLayoutNavigateUp(), "返回Feed");
        
        
        //进入Explore页面，点击查找好友按钮
        Uia.hand.clickAndWaitForNewWindow(pom.main.imageViewRightExplore(), "进入Explore");
        Uia.hand.clickAndWaitForNewWindow(pom.explore.textViewFind(), "点击查找好友按钮");
        
        Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
        
        Uia.util.screencap("addFriends");
        
        //点击“返回”至Explore页面
        Uia.hand.clickAndWaitForNewWindow(pom.addFriends.frameLayoutNavigateUp(), "返回Explore");
        
        //点击第一个Hashtag
        Uia.hand.clickAndWaitForNewWindow(pom.explore.textViewFirstHashtag(), "点击第一个Hashtag: " + pom.explore.textViewFirstHashtag().getText());
        
        Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
        
        Uia.util.screencap("hashTag");
        
        Uia.sleeper.sleep(Sleeper.Interval.EVENT_REFRESH);
        
    }

    public void testLogin() {
        // 等待登陆页面出现后截图
        pom.login.imageViewSignInWithFacebook().waitForExists(Constants.INTERVAL_LONG);
        // The capture is taken once the wait returns, whether the sign-in button appeared or the
        // long interval ran out.
        Uia.util.screencap("login");
    }
    public void testMainPageLoop(){
        // 暂未实现
    }
    public void testUgcFocus() throws UiObjectNotFoundException{
        Uia.sleeper.sleep(Sleeper.Interval.TIME_LONGER);
        
        /*
         点击ugc主页面麦克风图标
         */
        Uia.hand.click(pom.main.imageViewMic(), "点击录音按钮");
        Uia.util.screencap("Recording");
        
        // This sleep is the time between starting and stopping the recording.
        Uia.sleeper.sleep(Sleeper.Interval.TIME_LONGEST);
        
        //停止录音
        Uia.hand.click(pom.main.imageViewStopRecord(), "点击停止按钮，停止录音");
        Uia.util.screencap("Voicefilter");
       // 点击Forward图标继续
        Uia.hand.click(pom.main.imageViewForward(), "点击Forward图标继续");
        Uia.util.screencap("DubRelease");
       // 点击“发布”
        Uia.hand.click(pom.main.imageViewPublish(), "点击发布");
      
    }
    
        
}
