/*
 * Answers yes/no questions about device state by running dumpsys commands through
 * Uia.util.getCommandInputStream and scanning their text output line by line. Each check starts a
 * new process and returns as soon as a matching line appears. Output that ends without a match
 * gives false, and so does an IOException while reading, which is first logged through Uia.log.
 * The single instance is created lazily by getSys and is reached as Uia.sys.
 */
package com.meltavex.uia.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Sys {
	private final static String TAG_DUMPSYS = "DUMPSYS";
	private static Sys sys = null;

	private Sys() {

	}

	public static Sys getSys() {
		if (sys == null) {
			sys = new Sys();
		}
		return sys;
	}

	public boolean isCameraOn() {
		final String cmd = "dumpsys media.camera";
		BufferedReader br = new BufferedReader(new InputStreamReader(
				Uia.util.getCommandInputStream(TAG_DUMPSYS, cmd)));
		String tmp;
		try {
			while ((tmp = br.readLine()) != null) {
				if (tmp.contains("Device is open")) {
					return true;
				}
			}
		} catch (IOException e) {
			Uia.log.errorException(e, TAG_DUMPSYS + " : " + cmd);
			return false;
		}
		return false;
	}

	public boolean isMediaPlayed() {
		final String cmd = "dumpsys media.player";
		BufferedReader br = new BufferedReader(new InputStreamReader(
				Uia.util.getCommandInputStream(TAG_DUMPSYS, cmd)));
		String tmp;
		try {
			// Skip ahead to the section listing opened files
			while ((tmp = br.readLine()) != null
					&& !tmp.contains("Files opened and/or mapped"))
				;
			// Reaching the end of the output without finding the section header leaves tmp null,
			// so there is no section to inspect.
			if (tmp == null) {
				return false;
			}
			// Only the one line right after the header is examined: if it mentions "proc",
			// playback is assumed; otherwise the result is false.
			if ((tmp = br.readLine()) != null) {
				if (tmp.contains("proc")) {
					return true;
				} else {
					return false;
				}
			}
		} catch (IOException e) {
			Uia.log.errorException(e, TAG_DUMPSYS + " : " + cmd);
			return false;
		}
		return false;
	}

	public boolean isWifiOn() {
		final String cmd = "dumpsys wifi | grep OnlineState";
		BufferedReader br = new BufferedReader(new InputStreamReader(
				Uia.util.getCommandInputStream(TAG_DUMPSYS, cmd)));
		String tmp;
		try {
			while ((tmp = br.readLine()) != null) {
				if (tmp.contains("android.net.wifi.WifiWatchdogStateMachine$OnlineState")) {
					return true;
				}
			}
		} catch (IOException e) {
			Uia.log.errorException(e, TAG_DUMPSYS + " : " + cmd);
			return false;
		}
		return false;
	}
}
