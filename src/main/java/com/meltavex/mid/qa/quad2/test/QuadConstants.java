/*
 * Holds, as static strings, the Android package name of the app under test and the fully qualified
 * class of its login activity.
 */
package com.meltavex.mid.qa.quad2.test;

public class QuadConstants {
	public static final String NAME_PACKAGENAME = "com.quad";
	public static final String NAME_LAUNCHABLE  = "com.quad.function.login.LoginActivity";
	
}
