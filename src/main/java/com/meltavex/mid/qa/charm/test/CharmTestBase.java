/*
 * Common fixture for both test classes: it builds the page model and action helpers, reads run
 * parameters, and restarts the app. It also brackets each test with optional performance
 * monitoring and a logcat dump.
 */
package com.meltavex.mid.qa.charm.test;

import com.meltavex.mid.qa.charm.lfm.CharmLfm;
import com.meltavex.mid.qa.charm.pom.CharmPom;
import com.meltavex.uia.LogcatLevel;
import com.meltavex.uia.Uia;
import com.meltavex.uia.test.UiAutomatorTestBase;

public class CharmTestBase extends UiAutomatorTestBase {
	
	protected CharmPom pom;
	protected CharmLfm lfm;//具体操作
	
	protected String mUser;
	protected String mPassword;
	
	private int mNum;
	private int mSamplerRate;
	
	public CharmTestBase() {
		pom = new CharmPom();
		lfm = new CharmLfm();
	}

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		mUser = getParams().getString("user", "");
		mPassword = getParams().getString("password", "");
		// num and rate must be integer strings, or parseInt throws before the app is restarted;
		// they default to 100 and 500 and are used only by the perf monitor.
		mNum = Integer.parseInt(getParams().getString("num", "100"));
		mSamplerRate = Integer.parseInt(getParams().getString("rate", "500"));
		Uia.util.forceStopApp(CharmConstants.PACKAGE_NAME);
		lfm.openApp();
		if(Uia.util.isPerfOn())
			Uia.util.startPerfMonitor(CharmConstants.PACKAGE_NAME, getName(), mNum, mSamplerRate);
	}

	@Override
	protected void tearDown() throws Exception {
		if(Uia.util.isPerfOn())
			Uia.util.stopPerfMonitor();
		Uia.util.logcatStop();
		Uia.util.logcatDump(LogcatLevel.DEBUG, getName());
		super.tearDown();
	}

	
}
