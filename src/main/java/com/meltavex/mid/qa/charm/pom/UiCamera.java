package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiCamera {
	public UiObject editTextDescription() {
		return Coder.pom.getEditTextByDescription("publisher_et_descriptions");
	}

	public UiObject imageButtonAlbum() {
		return Coder.pom.getImageButtonByDescription("camera_ib_choose_photo");
	}

	public UiObject imageButtonCamera() {
		return Coder.pom.getImageButtonByDescription("camera_ib_capture");
	}

	public UiObject textViewDone() {
		return Coder.pom.getTextViewByDescription("image_crop_tc_accept_crop");
	}

	public UiObject textViewSend() {
		return Coder.pom.getTextViewByDescription("publisher_tv_publish");
	}

}
