package com.meltavex.uia.util;

/**
 * Holds one shared instance of each helper, all assigned once when this class loads.
 */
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
		util = Util.getUtil();
		sleeper = Sleeper.getSleeper();
		log = Log.getLog();
		praser = Praser.getPraser();
		sys = Sys.getSys();
		param = Param.getParam();
	}
}
