package com.meltavex.uia.test;

import com.meltavex.uia.lfm.LibLfm;
import com.meltavex.uia.pom.LibPom;

/**
 * 获得可用的库，包括 {@link LibLfm} and {@link LibPom}
 * <br>
 * Lib = LFM + POM<br>
 * 
 */
public class Lib {
	public LibPom pom;
	public LibLfm lfm;

	/**
	 * Both libraries get the same brand string, so LFM and POM target the same device.
	 */
	public Lib(String str) {
		lfm = new LibLfm(str);
		pom = new LibPom(str);
	}
}
