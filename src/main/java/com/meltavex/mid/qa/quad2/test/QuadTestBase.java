/*
 * Shared fixture for the chat-app tests. setUp reads run parameters, force-stops and relaunches
 * the app, then starts performance sampling if it is enabled. tearDown stops sampling and dumps
 * logcat named after the test before the parent teardown runs. Subclasses must call super in both
 * methods so that this order holds.
 */
package com.meltavex.mid.qa.quad2.test;

import com.meltavex.mid.qa.quad2.lfm.QuadLmf;
import com.meltavex.mid.qa.quad2.pom.QuadPom;
import com.meltavex.uia.LogcatLevel;
import com.meltavex.uia.Uia;
import com.meltavex.uia.test.UiAutomatorTestBase;

public class QuadTestBase extends UiAutomatorTestBase {
	protected QuadPom pom = new QuadPom();
	protected QuadLmf lfm = new QuadLmf();

	protected String mUser;
	protected String mPassword;
	private int mNum;
	private int mSamplerRate;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		mUser = getParams().getString("user", "");
		mPassword = getParams().getString("password", "");
		// "num" and "rate" default to 100 and 500. A non-numeric value throws
		// NumberFormatException and fails setUp before the app is touched.
		mNum = Integer.parseInt(getParams().getString("num", "100"));
		mSamplerRate = Integer.parseInt(getParams().getString("rate", "500"));
		// Force-stopping before opening makes each test start from a fresh launch rather than from
		// the previous test's screen.
		Uia.util.forceStopApp("com.quad");
		lfm.openApp();
		if (Uia.util.isPerfOn()) {
			Uia.util.startPerfMonitor("com.quad", getName(), mNum, mSamplerRate);
		}
	}

	@Override
	protected void tearDown() throws Exception {
		if (Uia.util.isPerfOn()) {
			Uia.util.stopPerfMonitor();
		}
		Uia.util.logcatStop();
		// The dump is named with getName(), so each test's log is kept apart from the others.
		Uia.util.logcatDump(LogcatLevel.DEBUG, getName());
		super.tearDown();
	}
}
