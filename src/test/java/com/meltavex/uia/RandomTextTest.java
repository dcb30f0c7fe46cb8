/*
 * Checks that the random-text generators in tools.RandomText and util.RandomText share one
 * contract. Out-of-range lengths yield an empty string. Lengths 1 and 2000 yield exactly that many
 * characters, each drawn from the generator's alphabet.
 */
package com.meltavex.uia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meltavex.uia.tools.RandomText;
import com.meltavex.uia.tools.Tools;

import java.util.function.IntFunction;

import org.junit.Test;

/** Random input text of 1 to 2000 characters from each alphabet, in tools and util. */
public class RandomTextTest {
	/**
	 * -1, 0 and 2001 lie outside the accepted 1..2000 range, so each must give an empty string.
	 * The regex repeats the character class exactly 2000 times, so every character is checked.
	 */
	private static void check(IntFunction<String> make, String pattern) {
		for (int bad : new int[] { -1, 0, 2001 }) {
			assertEquals("", make.apply(bad));
		}
		assertEquals(1, make.apply(1).length());
		String max = make.apply(2000);
		assertEquals(2000, max.length());
		assertTrue(max, max.matches(pattern + "{2000}"));
	}

	@Test
	public void toolsStringsStayInLengthAndAlphabet() {
		RandomText r = Tools.random;
		// The common CJK ideograph block, from U+4E00 to U+9FC5.
		check(r::getRandomChineseString, "[\u4e00-\u9fc5]");
		check(r::getRandomEnglishString, "[a-zA-Z]");
		check(r::getRandomEnglishLowerCaseString, "[a-z]");
		check(r::getRandomEnglishUpperCaseString, "[A-Z]");
		check(r::getRandomNumberString, "[0-9]");
		assertTrue(String.valueOf(r.getRandomEnglishChar()).matches("[a-zA-Z]"));
	}

	@Test
	public void utilStringsStayInLengthAndAlphabet() {
		// util.RandomText exposes the same generators as static methods, so the same checks apply
		// through method references.
		check(com.meltavex.uia.util.RandomText::getRandomChineseString, "[\u4e00-\u9fc5]");
		check(com.meltavex.uia.util.RandomText::getRandomEnglishString, "[a-zA-Z]");
		check(com.meltavex.uia.util.RandomText::getRandomEnglishLowerCaseString, "[a-z]");
		check(com.meltavex.uia.util.RandomText::getRandomEnglishUpperCaseString, "[A-Z]");
		check(com.meltavex.uia.util.RandomText::getRandomNumberString, "[0-9]");
		assertTrue(String.valueOf(com.meltavex.uia.util.RandomText.getRandomEnglishChar()).matches("[a-zA-Z]"));
	}
}
