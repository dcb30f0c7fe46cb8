/*
 * Picks the chat photo-confirm screen's picture, cancel and OK image views by position alone, at
 * indexes 0, 1 and 2, so any added or reordered image view shifts which one each method hits.
 */
package com.meltavex.mid.qa.quad.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiConfirmPhotoWhenChat {
	/**
	 * 用于上传到聊天的图片
	 * @return
	 */
	public UiObject imageViewPic() {
		return Coder.pom.getImageViewByInstance(0);
	}
	
	/**
	 * 对上传到聊天的图片进行确定的确定键
	 * @return
	 */
	public UiObject imageViewOk() {
		return Coder.pom.getImageViewByInstance(2);
	}
	
	/**
	 * 对上传到聊天的图片进行取消的取消键
	 * @return
	 */
	public UiObject imageViewCancel() {
		return Coder.pom.getImageViewByInstance(1);
	}
}
