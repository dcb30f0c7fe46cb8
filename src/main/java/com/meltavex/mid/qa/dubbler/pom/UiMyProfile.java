/*
 * Locators for the profile screen: the Navigate up button and the Settings entry, both matched by
 * description through Coder.pom.
 */
package com.meltavex.mid.qa.dubbler.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiMyProfile {
    public UiObject frameLayoutNavUp(){
        return Coder.pom.getFrameLayoutByDescription("Navigate up");
    }

    public UiObject textViewSettings(){
        return Coder.pom.getTextViewByDescription("Settings");
    }
}
