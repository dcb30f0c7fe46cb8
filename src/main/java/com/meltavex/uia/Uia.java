/*
 * Static access point that exposes the shared helper instances; each field is set once when the
 * class first loads.
 */
package com.meltavex.uia;

public class Uia
{
	public static final Hand hand = Hand.getHand();
	public static final Log log = Log.getLog();
	public static final Param param;
	public static final Sleeper sleeper = Sleeper.getSleeper();
	public static final Sys sys = Sys.getSys();
	public static final Util util = Util.getUtil();
	static
	{
		// This block runs after every field initializer above, so Param.getParam() is called after
		// util is assigned.
		param = Param.getParam();
	}
}
