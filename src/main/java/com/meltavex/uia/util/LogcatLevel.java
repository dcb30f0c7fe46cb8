package com.meltavex.uia.util;

/**
 * @summary log日志级别
 */
public enum LogcatLevel {
	/** VERBOSE */
	VERBOSE("*:V"),
	/** DEBUG */
	DEBUG("*:D"),
	/** INFO */
	INFO("*:I"),
	/** WARN */
	WARN("*:W"),
	/** ERROR */
	ERROR("*:E");

	/**
	 * A logcat filter spec: "*" applies the level to every tag, e.g. "*:W" shows warnings and
	 * above.
	 */
	private final String mLevel;

	private LogcatLevel(String level) {
		this.mLevel = level;
	}

	/** 获取log级别 */
	public String getLevel() {
		return this.mLevel;
	}
}
