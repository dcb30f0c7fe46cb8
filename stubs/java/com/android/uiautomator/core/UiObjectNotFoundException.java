/*
 * STAND-IN for uiautomator's UiObjectNotFoundException: thrown when no screen of the recording
 * shows the node.
 */
package com.android.uiautomator.core;

public class UiObjectNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public UiObjectNotFoundException(String msg) {
		super(msg);
	}
}
