/*
 * Builds random strings of Chinese ideographs, English letters or decimal digits. Each string
 * builder checks the length with isLengthOk, fills a char array of that size from the matching
 * single-character generator, and returns an empty string when the length is rejected. Single
 * characters come from getRandomInt, which picks a code from a half-open range, and intToChar,
 * which turns that code into a char.
 */
package com.meltavex.uia.util;

import java.util.Random;

/**
 * @summary 在指定长度范围内生成随机字符串
 */
public class RandomText {
    private static final int MAX_LENGTH = 2000;

    /**
     * @return a chinese character [U+4E00 ~ U+9FC5]
     */
    public static char getRandomChineseChar() {
        // The upper bound is exclusive, so codes run from 0x4E00 to 0x9FC5.
        int hexUni = getRandomInt(0x4e00, 0x9fc6);
        return intToChar(hexUni);
    }
    
    public static String getRandomChineseString(int length) {
        String s = "";
        
        if (isLengthOk(length)) {
            int i = 0;
            char[] randomChineseString = new char[length];
            while ( i < length) {
                randomChineseString[i] = getRandomChineseChar();
                i++;
            }
            s = new String(randomChineseString);
        }
        
        return s;
    }

    /**
     * @return a letter of English [a-z A-Z]
     */
    public static char getRandomEnglishChar() {
        // Each call uses a fresh Random; a coin flip gives lower and upper case even odds, and the
        // initial 'a' is always overwritten.
        Random random = new Random();
        char c = 'a';
        if (random.nextBoolean()) {
            c = getRandomEnglishLowerCaseChar();
        } else {
            c = getRandomEnglishUpperCaseChar();
        }
        return c;
    }
    
    /**
     * @return a small letter of English [a-z]
     */
    public static char getRandomEnglishLowerCaseChar() {
        // Codes 0x61 to 0x7A, that is 'a' to 'z', since 0x7B is excluded.
        int hexUni = getRandomInt(0x61, 0x7b);
        return intToChar(hexUni);
    }
    
    public static String getRandomEnglishLowerCaseString(int length) {
        String s = "";
        if (isLengthOk(length)) {
            int i = 0;
            char[] randomLowerCaseEnglishString = new char[length];
            while ( i < length) {
                randomLowerCaseEnglishString[i] = getRandomEnglishLowerCaseChar();
                i++;
            }
            s = new String(randomLowerCaseEnglishString);
        }
        return s;
    }

    public static String getRandomEnglishString(int length) {
        String s = "";
        if (isLengthOk(length)) {
            Random random = new Random();
            char[] randomEnglishString = new char[length];
            int i = 0;
            while (i < length) {
                // Same even-odds case choice as getRandomEnglishChar, made per character.
                if (random.nextBoolean()) {
                    randomEnglishString[i] = getRandomEnglishUpperCaseChar();
                } else {
                    randomEnglishString[i] = getRandomEnglishLowerCaseChar();
                }
                i++;
            }
            s = new String(randomEnglishString);
        }
        return s;
    }

    /**
     * @return a capital of English [A-Z]
     */
    public static char getRandomEnglishUpperCaseChar() {
        // Codes 0x41 to 0x5A, 'A' to 'Z'.
        int hexUni = getRandomInt(0x41, 0x5b);
        return intToChar(hexUni);
    }

    public static String getRandomEnglishUpperCaseString(int length) {
        String s = "";

        if (isLengthOk(length)) {
            int i = 0;
            char[] randomUpperCaseEnglishString = new char[length];
            while (i < length) {
                randomUpperCaseEnglishString[i] = getRandomEnglishUpperCaseChar();
                i++;
            }
            s = new String(randomUpperCaseEnglishString);
        }
        return s;
    }
    
    private static int getRandomInt(int randomNumber) {
        Random random = new Random();
        return random.nextInt(randomNumber);
    }
    
    private static int getRandomInt(int lowerLimit, int upperLimit) {
        // Half-open range: getRandomInt(0x41, 0x5b) returns 0x41 plus nextInt(0x1A), giving 0x41
        // to 0x5A; upperLimit must exceed lowerLimit or nextInt throws IllegalArgumentException.
        return lowerLimit + getRandomInt(upperLimit - lowerLimit);
    }

    /**
     * @return a number char [0-9]
     */
    public static char getRandomNumberChar() {
  	  // getRandomInt(10) yields 0 to 9, always one digit, so its first char is the digit itself,
  	  // e.g. 7 becomes "7" then '7'.
  	  String number = Integer.toString(getRandomInt(10));
        return number.charAt(0);
    }
    
    public static String getRandomNumberString(int length) {
        String s = "";

        if (isLengthOk(length)) {
            int i = 0;
            char[] randomNumberString = new char[length];
            while (i < length) {
                randomNumberString[i] = getRandomNumberChar();
                i++;
            }
            s = new String(randomNumberString);
        }
        return s;
    }

    private static char intToChar(int hexUniformCode) {
        // Formats the value as hex and parses it back in base 16, so the char keeps the same code,
        // e.g. 0x61 gives "61" then 97, which is 'a'.
        return (char) Integer.valueOf(Integer.toHexString(hexUniformCode), 16).intValue();
    }
    
    private static boolean isLengthOk(int length) {
        boolean isLegal = false;
        // Accepts 1 to 2000 inclusive; 0, negatives and 2001 all make the callers return an empty
        // string.
        if (length > 0 && length <= MAX_LENGTH) {
            isLegal = true;
        }

        return isLegal;
    }
}
