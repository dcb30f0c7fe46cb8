/*
 * Blocks the calling thread for whole seconds through one shared instance, logging the pause
 * first. Interval names fixed durations that delegate to the seconds overload.
 */
package com.meltavex.uia;

public class Sleeper {
	private static Sleeper sSleeper;

	private Sleeper () {
	}

	public static Sleeper getSleeper () {
		if (sSleeper == null) {
			sSleeper = new Sleeper();
		}
		return sSleeper;
	}

	public void sleep (int seconds) {
		Uia.log.message("暂停" + seconds + "秒");
		long milliSeconds = seconds * 1000;
		// If the thread is interrupted, the stack trace is printed and the method returns early
		// without passing the interrupt on.
		try {
			Thread.sleep(milliSeconds);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public void sleep(Interval interval){
		sleep(interval.getSeconds());
	}
	
	/**
	 * TIME_TINY and EVENT_UI both resolve to 1 second.
	 */
	public static enum Interval {
		TIME_TINY(1), 
		TIME_DEFAULT(2), 
		TIME_LONGER(5), 
		TIME_LONGEST(10), 
		EVENT_REFRESH(3), 
		EVENT_UI(1);

		private final int mSeconds;

		private Interval(int seconds) {
			mSeconds = seconds;
		}

		public int getSeconds() {
			return mSeconds;
		}
	}

}
