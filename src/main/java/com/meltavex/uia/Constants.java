package com.meltavex.uia;

/**
 * TIMEOUT and TIMEOUT_IN_SECONDS state the same 20 s and must change together. Hand waits use the
 * seconds form.
 */
public class Constants {
	/**
	 * TIMEOUT for various times.
	 */
	public static final int TIMEOUT = 20 * 1000; // 20 seconds in milliseconds.

	/**
	 * TIMEOUT for various times in seconds.
	 */
	public static final int TIMEOUT_IN_SECONDS = 20; // 20 seconds.

	/**
	 * Wait intervals in milliseconds.
	 */
	public static int INTERVAL_TINY = 500; // 0.5 seconds.
	/**
	 * The intervals are not final, so a reassignment affects every later caller. scrollIntoText
	 * reads INTERVAL_DEFAULT as milliseconds.
	 */
	public static int INTERVAL_SHORT = 1000; // 1 second.
	public static int INTERVAL_DEFAULT = 2000; // 2 seconds.
	public static int INTERVAL_LONG = 5000; // 5 seconds.

	/**
	 * PATH
	 */
	public static final String PATH_PARAMS_XML = "/data/local/tmp/params.xml";
	/**
	 * Directory paths end with a slash so a file name can be appended directly.
	 */
	public static final String PATH_LOGCAT = "/data/local/tmp/logcat/";
	public static final String PATH_SCREENSHOT = "/data/local/tmp/screenshots/";
	public static final String PATH_TMP = "/data/local/tmp/";

	/**
	 * FORMAT
	 */
	public static final String TIME_FORMAT = "yyyyMMdd_HH_mm_ss";

	/**
	 * TOGGLE
	 */
	public static final String TOGGLE_LOGCAT = "logcat";
	public static final String TOGGLE_PERF = "perf";
	public static final String TOGGLE_SCREENCAP = "screencap";

	/**
	 * BRAND
	 *
	 */
	public enum Brand {
		GOOGLE ("google"),
		SAMSUNG ("samsung"),
		XIAOMI ("xiaomi");

		private final String mBrand;

		private Brand (final String brand) {
			mBrand = brand;
		}

		public String getBrand () {
			return mBrand;
		}
	}

}
