/*
 * Supplies locators, by their visible labels, for the rate-the-app prompt and its three answer
 * options. Each method delegates to Coder.pom.
 */
package com.meltavex.mid.qa.quad2.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiRateQuad {
	
	public UiObject textViewLoveQuad(){
		return Coder.pom.getTextViewByText("Love Quad?");
	}
	public UiObject textViewNoThanks(){
		return Coder.pom.getTextViewByText("No Thanks");
	}
	public UiObject textViewPleaserateusinGooglePlay(){
		return Coder.pom.getTextViewByText("Please rate us in Google Play.");
	}
	public UiObject textViewRateNow(){
		return Coder.pom.getTextViewByText("Rate Now");
	}
	public UiObject textViewRemindMeNextWeek(){
		return Coder.pom.getTextViewByText("Remind Me Next Week");
	}
}
