/*
 * Writes level-tagged, timestamped lines to standard output through one instance that getLog
 * creates on first call and returns after that. Every output method builds its line as tag, then
 * time, then message, and errorException goes through error before printing the stack trace.
 */
package com.meltavex.uia.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * @summary 封装日志输出公共方法
 */
public class Log {

	private static Log sLog = null;
	private final static boolean SHOW_LOG = true;
	private final static String UIAUTOMATOR = "UIAUTOMATOR_";
	private final static String MESSAGE = UIAUTOMATOR + "MESSAGE" + ":\t";
	private final static String ERROR = UIAUTOMATOR + "ERROR" + ":\t";
	private final static String DEBUG = UIAUTOMATOR + "DEBUG" + ":\t";
	private final static String FAILURE = UIAUTOMATOR + "FAILURE" + ":\t";

	private Log() {

	}

	/**
	 * A new formatter is built on every call; Etc/GMT-8 is eight hours ahead of UTC because Etc
	 * zone signs run opposite to the offset, and the trailing tab separates the time from the
	 * message.
	 */
	private String getCurrentTime() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyyMMdd-HH:mm:ss\t");
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Etc/GMT-8"));
		return simpleDateFormat.format(new Date());
	}

	public static Log getLog() {
		if (sLog == null) {
			sLog = new Log();
		}
		return sLog;
	}

	/**
	 * debug
	 */
	public void debug(String message) {
		if (SHOW_LOG) {
			System.out.println(DEBUG + getCurrentTime() + message);
		}
	}

	/**
	 * error message
	 */
	public void error(String message) {
		if (SHOW_LOG) {
			System.out.println(ERROR + getCurrentTime() + message);
		}
	}

	/**
	 * log exception
	 */
	public void errorException(Exception e, String apiName) {
		// Logs the exception's simple class name plus the label, e.g. "RemoteException back to
		// home screen", then the stack trace.
		error(e.getClass().getSimpleName() + " " + apiName);
		e.printStackTrace();
	}

	public void failure(String message) {
		if (SHOW_LOG) {
			System.out.println(FAILURE + getCurrentTime() + message);
		}
	}

	/**
	 * log message
	 */
	public void message(String message) {
		if (SHOW_LOG) {
			System.out.println(MESSAGE + getCurrentTime() + message);
		}
	}
}
