/*
 * Produces random text for typing into inputs: CJK ideographs, English letters in either or both
 * cases, and decimal digits. One shared instance is handed out by getRandomText. Each string
 * method first checks that the length lies between 1 and MAX_LENGTH, returning an empty string
 * otherwise, then fills a char array one random character at a time.
 */
package com.meltavex.uia.tools;

import java.util.Random;

/**
 * 生成随机文本，包括中文汉字、英文大写、小写，数字<br>
 * 用于输入使用
 * 
 */
public class RandomText {
	private static final int MAX_LENGTH = 2000;
	private static RandomText randText = null;
	private RandomText() {
	}

	private int getRandomInt(int max) {
		return new Random().nextInt(max);
	}

	private int getRandomInt(int min, int max) {
		// max is exclusive: getRandomInt('a', 'z' + 1) gives 97 + nextInt(26), which is 97 to 122,
		// covering a through z.
		return min + getRandomInt(max - min);
	}
	
	public static RandomText getRandomText() {
		// Creates the instance on the first call and returns that same one afterwards.
		if (randText == null) {
			randText = new RandomText();
		}
		return randText;
	}
	
	private char intToChar(int charCode) {
		// The round trip through a hex string yields the same number: 0x4e00 becomes "4e00",
		// parses back to 19968 and is then cast to char.
		return (char) Integer.valueOf(Integer.toHexString(charCode), 16)
				.intValue();
	}
	
	private boolean isLengthOk(int length) {
		if (length > 0 && length <= MAX_LENGTH) {
			return true;
		} else {
			return false;
		}
	}

	public char getRandomChineseChar() {
		// The upper bound is exclusive, so codes run from 0x4e00 up to 0x9fc5.
		int charCode = getRandomInt(0x4e00, 0x9fc6);
		return intToChar(charCode);
	}

	public String getRandomChineseString(int length) {
		if (isLengthOk(length)) {
			char[] charArray = new char[length];
			for (int i = 0; i < length; i++) {
				charArray[i] = getRandomChineseChar();
			}
			return new String(charArray);
		} else {
			return "";
		}
	}

	public char getRandomEnglishChar() {
		int charCode;
		if (new Random().nextBoolean()) {
			charCode = getRandomInt('a', 'z' + 1);
		} else {
			charCode = getRandomInt('A', 'Z' + 1);
		}
		return intToChar(charCode);
	}

	public char getRandomEnglishLowerCaseChar() {
		int charCode = getRandomInt('a', 'z' + 1);
		return intToChar(charCode);
	}

	public String getRandomEnglishLowerCaseString(int length) {
		if (isLengthOk(length)) {
			char[] charArray = new char[length];
			for (int i = 0; i < length; i++) {
				charArray[i] = getRandomEnglishLowerCaseChar();
			}
			return new String(charArray);
		} else {
			return "";
		}
	}

	public String getRandomEnglishString(int length) {
		if (isLengthOk(length)) {
			Random random = new Random();
			char[] charArray = new char[length];
			for (int i = 0; i < length; i++) {
				if (random.nextBoolean()) {
					charArray[i] = getRandomEnglishUpperCaseChar();
				} else {
					charArray[i] = getRandomEnglishLowerCaseChar();
				}
			}
			return new String(charArray);
		} else {
			return "";
		}
	}

	public char getRandomEnglishUpperCaseChar() {
		int charCode = getRandomInt('A', 'Z' + 1);
		return intToChar(charCode);
		
	}

	public String getRandomEnglishUpperCaseString(int length) {
		if (isLengthOk(length)) {
			char[] charArray = new char[length];
			for (int i = 0; i < length; i++) {
				charArray[i] = getRandomEnglishUpperCaseChar();
			}
			return new String(charArray);
		} else {
			return "";
		}
	}

	public char getRandomNumberChar() {
		int num = getRandomInt(10);
		// num is between 0 and 9, a single digit, so charAt(0) is its character.
		return Integer.toString(num).charAt(0);
	}

	public String getRandomNumberString(int length) {
		if (isLengthOk(length)) {
			char[] charArray = new char[length];
			for (int i = 0; i < length; i++) {
				charArray[i] = getRandomNumberChar();
			}
			return new String(charArray);
		} else {
			return "";
		}
	}
}
