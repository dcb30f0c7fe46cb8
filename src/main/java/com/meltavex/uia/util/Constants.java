package com.meltavex.uia.util;

/**
 * @summary 常量
 */
public class Constants {
	
	/** toggle name of screencap*/ 
	public static final String TOGGLE_SCREENCAP = "screencap";
	/** toggle name of logcat*/ 
	public static final String TOGGLE_LOGCAT    = "logcat";
	
	/** 截图保存路径 **/
	public static final String PATH_SCREENSHOT = "/data/local/tmp/screenshots/";
	/** log日志保存路径 **/
	public static final String PATH_LOGCAT     = "/data/local/tmp/logcat/";

	/** 超时时间 **/
	public static final int    TIMEOUT         = 10 * 1000;
	
	/** 等待页面时间间隔 */
	public static int INTERVAL_TINY = 500;
	/**
	 * Not final, so any caller can change these waits at runtime. All values are milliseconds,
	 * e.g. INTERVAL_LONG is 5000.
	 */
	public static int INTERVAL_SHORT = 1 * 1000;
	public static int INTERVAL_DEFAULT = 2 * 1000;
	public static int INTERVAL_LONG = 5 * 1000;
	
	/** 时间日期格式 **/
	public static final String TIME_FORMAT = "yyyyMMdd_HH_mm_ss";
	
	/**
	 * @summary 品牌枚举
	 */
	public enum Brand {
		/** GOOGLE */
		GOOGLE("google"),
		/** SAMSUNG */
		SAMSUNG("samsung"),
		/** XIAOMI */
		XIAOMI("xiaomi");
		
		/**
		 * Lower-case brand name returned by getBrand().
		 */
		private final String mBrand;
		
		private Brand(String brand) {
			this.mBrand = brand;
		}
		
		/** 获取品牌名称 **/
		public String getBrand() {
			return this.mBrand;
		}
	}
	
}
