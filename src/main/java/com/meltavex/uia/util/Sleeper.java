/*
 * Pauses the current thread for a whole number of seconds, given directly or taken from an
 * Interval constant, after logging the pause, through one instance that getSleeper creates on
 * first call and reuses.
 */
package com.meltavex.uia.util;

/**
 * @Description 封装sleep()方法，提供获取不同值的枚举
 */
public class Sleeper {

	private static Sleeper sSleeper = null;
	
	private Sleeper() {
		
	}
	
	public static Sleeper getSleeper() {
		if (sSleeper == null) {
			sSleeper = new Sleeper();
		}
		return sSleeper;
	}

	/**
	 * 暂停seconds秒
	 * 
	 * @param seconds
	 * @summary 两个页面切换之间需要等待稍许，太快无法获取页面控件信息
	 */
	public void sleep(int seconds) {
		Uia.log.message("暂停" + seconds + "秒");
		
		// The product is taken in int before widening to long; a negative count makes Thread.sleep
		// throw IllegalArgumentException, which is not caught, while an interruption is printed
		// and just ends the pause early.
		long timeMilli = seconds * 1000;
		
		try {
			Thread.sleep(timeMilli);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 暂停枚举Interval所表示的时间
	 * 
	 * @param interval
	 */
	public void sleep(Interval interval) {
		sleep(interval.getSeconds());
	}
	
	/**
	 * @Summary 时间间隔枚举，用于暂停时获取不同时间常量
	 */
	public enum Interval {
		TIME_TINY(1),
		TIME_DEFAULT(2),
		TIME_LONGER(5),
		TIME_LONGEST(10),
		EVENT_REFRESH(3),
		EVENT_UI(1);
		
		private final int mSeconds;
		
		private Interval(int seconds) {
			this.mSeconds = seconds;
		}
		
		/**
		 * 获取时间，单位：秒
		 * 
		 * @return 时间，单位：秒
		 */
		public int getSeconds() {
			return this.mSeconds;
		}
	}
}
