/*
 * Supplies UiAutomator handles for Samsung camera and gallery controls, each found by package,
 * widget class and visible text or content description. The confirm button and gallery label first
 * try an English label and, when no such view is on screen, fall back to a Chinese one.
 */
package com.meltavex.uia.pom.samsung;

import android.widget.Button;
import android.widget.FrameLayout;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.pom.IPhotoPom;

/**
 * 相机和相册相关的<br>
 */
public class PhotoPom implements IPhotoPom {
	public static final String PACKNAME_GALLERY = "com.sec.android.gallery3d";
	public static final String PACKNAME_CAMERA = "com.sec.android.app.camera";
	/**
	 * 拍照完成后，点击什么按钮保存图片
	 */
	@Override
	public UiObject buttonCameraConfirm() {
		UiObject btnConfirm = new UiObject(new UiSelector()
		.packageName(PACKNAME_CAMERA)
		.className(Button.class.getName())
		.text("Save"));
		// exists() checks the current screen at call time, so the choice is made per call; if
		// neither label is shown, the second selector is returned anyway.
		if (!btnConfirm.exists()) {
			btnConfirm = new UiObject(new UiSelector()
			.packageName(PACKNAME_CAMERA)
			.className(Button.class.getName())
			.text("储存"));
		} 
		
		return btnConfirm;
	}

	@Override
	public UiObject buttonCameraShutter() {
		return null;
	}

	/**
	 * 本地图片相册中的标签<br>
	 * 点击它将进入系统相册，选取需要的照片
	 */
	@Override
	public UiObject uiObjectLocalPhotoLabel() {
		UiObject uiLabel = new UiObject(new UiSelector()
		.packageName(PACKNAME_GALLERY)
		.description("Navigate up")
		.className(FrameLayout.class.getName()));
		if (!uiLabel.exists()) {
			uiLabel = new UiObject(new UiSelector()
			.packageName(PACKNAME_GALLERY)
			.description("向上导航")
			.className(FrameLayout.class.getName()));
		}
		return uiLabel;
	}
}
