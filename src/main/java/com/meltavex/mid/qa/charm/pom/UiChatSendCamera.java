/*
 * Locates the in-chat camera screen's capture, camera-switch, flash, close and cancel controls by
 * content description.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiChatSendCamera {
	/**
	 * Uses the same description as UiCamera.imageButtonCamera.
	 */
	public UiObject imageButtonCapture() {
		return Coder.pom.getImageButtonByDescription("camera_ib_capture");
	}

	public UiObject imageButtonSwitchCamera() {
		return Coder.pom.getImageButtonByDescription(
				"camera_ib_camera_next");
	}

	public UiObject imageButtonSwitchFlash() {
		return Coder.pom.getImageButtonByDescription("camera_ib_flash_on_off");
	}
	
	public UiObject imageViewClose(){
		return Coder.pom.getImageViewByDescription("camera_iv_exit");
	}

	/**
	 * Uses a description different from imageViewClose: a TextView camera_tv_exit rather than an
	 * ImageView camera_iv_exit.
	 */
	public UiObject textViewCancel() {
		return Coder.pom.getTextViewByDescription("camera_tv_exit");
	}

}
