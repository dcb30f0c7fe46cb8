package com.meltavex.mid.qa.dubbler.test;

/**
 * 应用相关的一些常量
 * 
 */
public class DubblerConstants {
    /** 包名 */
    public static final String PACKAGE = "com.sound.dubbler";
}
