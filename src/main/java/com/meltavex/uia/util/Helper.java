/*
 * Static shortcuts for joining strings and reading whole input streams, both forwarded to
 * Tools.io, plus a formatter for the current time.
 */
package com.meltavex.uia.util;

import com.meltavex.uia.tools.Tools;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @summary 字符串、输入流与时间的工具方法
 */
public class Helper {

	public static String combineStrings(String... strings) {
		return Tools.io.combineStrings(strings);
	}

	/**
	 * The text comes back with its line ends kept, so callers comparing one-line output trim it
	 * first.
	 */
	public static String inputStreamToString(InputStream in) {
		return Tools.io.inputStreamToString(in);
	}

	/**
	 * @param format SimpleDateFormat pattern, e.g. "yyyyMMdd_HH_mm_ss"
	 */
	public static String getCurrentTime(String format) {
		// A new formatter is built on each call, in the default time zone and locale; a malformed
		// pattern throws IllegalArgumentException.
		return new SimpleDateFormat(format).format(new Date());
	}
}
