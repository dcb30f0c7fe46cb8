/*
 * Prints tagged, timestamped lines to standard output through one shared instance. Each line
 * starts with "UIAUTOMATOR_" plus a kind (MESSAGE, COUNT, FAILURE, ERROR or DEBUG), then the time.
 * SHOW_LOG is a constant true, so every method prints.
 */
package com.meltavex.uia;

import com.meltavex.uia.tools.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Log
{
	private static Log sLog;
	private static final boolean SHOW_LOG = true;

	private static final String UIAUTOMATOR = "UIAUTOMATOR_";

	private static final String MESSAGE = UIAUTOMATOR + "MESSAGE:\t";
	private static final String COUNT = UIAUTOMATOR + "COUNT:\t";
	private static final String FAILURE = UIAUTOMATOR + "FAILURE:\t";
	private static final String ERROR = UIAUTOMATOR + "ERROR:\t";
	private static final String DEBUG = UIAUTOMATOR + "DEBUG:\t";


	private Log ()
	{
	}

	private String getCurrentTime ()
	{
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss\t");
		// Under the POSIX sign convention, "Etc/GMT-8" means UTC+8, so timestamps are UTC+8
		// whatever the device's own time zone is.
		df.setTimeZone(TimeZone.getTimeZone("Etc/GMT-8"));
		return df.format(new Date());
	}

	public static Log getLog ()
	{
		if (sLog == null)
			sLog = new Log();
		return sLog;
	}

	public void count (String name, int count)
	{
		if (SHOW_LOG)
			System.out.println(Tools.io.combineStrings("\n", COUNT, getCurrentTime(), name, " ",
					String.valueOf(count)));
	}

	public void debug (String message)
	{
		if (SHOW_LOG)
			System.out.println(DEBUG + getCurrentTime() + message);
	}

	public void error (String message)
	{
		if (SHOW_LOG)
			System.out.println(ERROR + getCurrentTime() + message);
	}

	public void errorException (Exception e, String message)
	{
		if (SHOW_LOG)
		{
			// Writes an ERROR line with the exception's simple class name and the message, then
			// prints the stack trace to standard error.
			error(e.getClass().getSimpleName() + " " + message);
			e.printStackTrace();
		}
	}

	public void failure (String message)
	{
		if (SHOW_LOG)
			System.out.println(FAILURE + getCurrentTime() + message);
	}

	public void message (String message)
	{
		if (SHOW_LOG)
			System.out.println(MESSAGE + getCurrentTime() + message);
	}
}
