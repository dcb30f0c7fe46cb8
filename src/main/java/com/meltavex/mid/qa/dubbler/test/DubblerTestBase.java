package com.meltavex.mid.qa.dubbler.test;

import com.meltavex.mid.qa.dubbler.lfm.DubblerLfm;
import com.meltavex.mid.qa.dubbler.pom.DubblerPom;
import com.meltavex.uia.LogcatLevel;
import com.meltavex.uia.Uia;
import com.meltavex.uia.test.UiAutomatorTestBase;

/**
 * 测试基类：完成一些基础工作
 * 
 * 1.重写setUp，启动logcat记录，强制停止后再启动应用
 * 
 * 2.重写tearDown，停止logcat记录
 */
public class DubblerTestBase extends UiAutomatorTestBase {
    protected DubblerPom pom;
    protected DubblerLfm lfm;

    public DubblerTestBase() {
        pom = new DubblerPom();
        lfm = new DubblerLfm();
    }

    /**
     * The base setUp reads the -e switches first; logcat then starts before the app so the launch
     * is logged, and the force stop makes every test begin from a fresh launch of the app.
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        //启动logcat记录
        Uia.util.logcatStart(this.getName(), LogcatLevel.DEBUG);
        //启动前先强制停止应用
        Uia.util.forceStopApp(DubblerConstants.PACKAGE);
        //启动应用
        lfm.openApp();
    }

    @Override
    protected void tearDown() throws Exception {
        //停止logcat记录
        Uia.util.logcatStop();
        super.tearDown();
    }
}
