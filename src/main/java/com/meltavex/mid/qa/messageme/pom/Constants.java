/*
 * Holds one shared string constant, the Android application package name.
 */
package com.meltavex.mid.qa.messageme.pom;

public class Constants {
	public static final String PACKAGENAME = "com.littleinc.MessageMe";
}
