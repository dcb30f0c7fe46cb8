/*
 * Launches the app under test for UI automation: openApp logs the step, starts the splash activity
 * of the com.sound.dubbler package, then waits for the device to go idle so that later lookups see
 * a settled screen.
 */
package com.meltavex.mid.qa.dubbler.lfm;

import com.android.uiautomator.core.UiDevice;
import com.meltavex.mid.qa.dubbler.pom.DubblerPom;
import com.meltavex.uia.Uia;

import java.io.IOException;

public class DubblerLfm {

	private final int TIMEOUT = 10000;

	private final DubblerPom pom = new DubblerPom();

	public void openApp() throws IOException, InterruptedException {

		Uia.log.message("打开应用--Dubbler");
		Uia.util.launchApp("com.sound.dubbler",
				"com.sound.dubbler.activity.SplashActivity");
		UiDevice.getInstance().waitForIdle();
	}

}
