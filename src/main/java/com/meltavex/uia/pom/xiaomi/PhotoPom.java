/*
 * Supplies UiAutomator handles for Xiaomi camera and gallery controls. The camera buttons are
 * picked by position alone among ImageViews in the camera package, while the gallery label tries
 * Chinese text first and then English.
 */
package com.meltavex.uia.pom.xiaomi;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.pom.IPhotoPom;

/**
 * 相机和相册相关的<br>
 */
public class PhotoPom implements IPhotoPom {
	public static final String PACKNAME_CAMERA = "com.android.camera";
	public static final String PACKNAME_GALLERY = "com.miui.gallery";

	/**
	 * 拍照完成后，点击什么按钮保存图片
	 */
	@Override
	public UiObject buttonCameraConfirm() {
		// instance(1) counts from zero, so this is the second matching ImageView in screen order;
		// a change in the camera layout shifts which control it points at.
		return new UiObject(new UiSelector()
		.packageName(PACKNAME_CAMERA)
		.className(ImageView.class.getName())
		.instance(1));
	}

	/**
	 * 快门按钮
	 */
	@Override
	public UiObject buttonCameraShutter() {
		// instance(3) is the fourth matching ImageView, with the same dependence on layout order
		// as the confirm button.
		return new UiObject(new UiSelector()
		.packageName(PACKNAME_CAMERA)
		.className(ImageView.class.getName())
		.instance(3));
	}

	/**
	 * 本地图片相册中的标签<br>
	 * 点击它将进入系统相册，选取需要的照片
	 */
	@Override
	public UiObject uiObjectLocalPhotoLabel() {
		UiObject uiLabel = new UiObject(new UiSelector()
		.packageName(PACKNAME_GALLERY)
		.className(TextView.class.getName())
		.text("手机图片"));
		if (!uiLabel.exists()) {
			uiLabel = new UiObject(new UiSelector()
			.packageName(PACKNAME_GALLERY)
			.className(TextView.class.getName())
			.text("Local images"));
		}
		return uiLabel;
	}
}
