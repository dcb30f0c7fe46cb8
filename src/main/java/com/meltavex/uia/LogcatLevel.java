/*
 * Maps logcat priorities to filter specs that apply that minimum level to every tag; DEBUG, for
 * example, gives "*:D".
 */
package com.meltavex.uia;

public enum LogcatLevel {
	VERBOSE ("*:V"),
	DEBUG   ("*:D"),
	INFO    ("*:I"),
	WARN    ("*:W"),
	ERROR   ("*:E");

	private final String mLevel;

	private LogcatLevel (final String level) {
		mLevel = level;
	}

	public String getLevel () {
		return mLevel;
	}
}
