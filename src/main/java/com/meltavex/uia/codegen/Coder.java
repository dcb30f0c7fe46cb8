/*
 * Exposes the single shared PomCoder instance as a static field.
 */
package com.meltavex.uia.codegen;

public class Coder {
	public final static PomCoder pom = PomCoder.getPomCoder();
}
