/*
 * Holds the app package id that the performance tests clear before logging in.
 */
package com.meltavex.mid.qa.messageme.test;

public class MessageMeConstants {

    public static final String PACKAGE_NAME = "com.littleinc.MessageMe";
}
