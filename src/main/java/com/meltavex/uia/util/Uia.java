/*
 * Holds the shared helper singletons as static fields, filled once when the class loads; log is
 * assigned before util because the Util constructor logs through Uia.log.
 */
package com.meltavex.uia.util;

import com.meltavex.uia.Param;

public class Uia {
	public final static Hand hand;
	public final static Log log;
	public final static Param param;
	public final static Sys sys;
	public final static Praser praser;
	public final static Sleeper sleeper;
	public final static Util util;

	static {
		hand = Hand.getHand();
		log = Log.getLog();
		util = Util.getUtil();
		sleeper = Sleeper.getSleeper();
		praser = Praser.getPraser();
		sys = Sys.getSys();
		param = Param.getParam();
	}
}
