/*
 * Locates the login buttons by counting back from the number of image views under the first
 * FrameLayout, which is recounted on every call.
 */
package com.meltavex.mid.qa.dubbler.pom;

import android.widget.FrameLayout;

import com.android.uiautomator.core.UiCollection;
import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiLogin {

    private int getImageViewCount(){
        UiCollection uiCollection = new UiCollection(new UiSelector().className(FrameLayout.class.getName()).instance(0));
        return Coder.pom.getImageViewCount(uiCollection);
    }

	public UiObject imageViewSignInGoogle() {
		return Coder.pom.getImageViewByInstance(getImageViewCount() - 1);
	}

	public UiObject imageViewSignInWithFacebook() {
		return Coder.pom.getImageViewByInstance(getImageViewCount() - 3);
	}

    /**
     * Positions are offsets from the end: with 7 image views, sound is instance 0, Facebook 4,
     * Twitter 5 and Google 6, so at least 7 must be present.
     */
    public UiObject imageViewSound() {
		return Coder.pom.getImageViewByInstance(getImageViewCount() - 7);
	}

    public UiObject imageViewTwitter() {
		return Coder.pom.getImageViewByInstance(getImageViewCount() - 2);
	}
}
