/*
 * Shared identifiers of the app under test; its package name is what the tests clear, stop and
 * monitor.
 */
package com.meltavex.mid.qa.charm.test;

public class CharmConstants {
	
	//APP相关
	public static final String APP_NAME = "Charm";
	public static final String PACKAGE_NAME = "com.charm.appsurdity";
	public static final String MAIN_ACTIVITY = "com.photo_me.mobile.android.activity.WelcomeActivity";
	
	//其他
	public static final String CHARM_TEAM = "Charm Team";

}
