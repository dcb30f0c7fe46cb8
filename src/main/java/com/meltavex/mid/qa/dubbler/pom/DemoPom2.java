/*
 * Provides one locator, for the image view described as OK, built through Coder.pom.
 */
package com.meltavex.mid.qa.dubbler.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class DemoPom2 {

    public UiObject imageViewOK(){
        return Coder.pom.getImageViewByDescription("OK");
    }
}
