/*
 * Exposes shared IO and RandomText instances as static fields for tests.
 */
package com.meltavex.uia.tools;

/**
 * 针对文件目录做了一些封装 <br>
 * 针对用户输入做了一些封装，方便生成随机文本
 */
public class Tools {
	public static IO io = IO.getIO();
	public static RandomText random = RandomText.getRandomText();
}
