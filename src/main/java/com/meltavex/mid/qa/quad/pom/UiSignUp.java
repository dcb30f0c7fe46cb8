/*
 * Handles for the three-step phone sign-up flow. Step 1 has the country code, phone, password,
 * terms checkbox and Next; step 2 has the verification code, resend and Next; step 3 has the
 * avatar, user name and finish button.
 */
package com.meltavex.mid.qa.quad.pom;

import android.widget.Button;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.codegen.Coder;

public class UiSignUp {
	/**
	 * 选择国家区号
	 * @return
	 */
	public UiObject textViewStep1CountryCode() {
		// Uses the same description as the phone-login region label, so both pages share one
		// lookup key.
		return Coder.pom.getTextViewByDescription("loginbyphone_region");
	}
	
	/**
	 * 输入手机号码
	 * @return
	 */
	public UiObject editTextStep1PhoneNumber() {
		return Coder.pom.getEditTextByDescription("register_phone_number_1");
	}
	
	/**
	 * 设置登录密码
	 * @return
	 */
	public UiObject editTextStep1Password() {
		// The password box is keyed by register_phone_number_2, the second of the numbered step 1
		// keys, not by a key named for passwords.
		return Coder.pom.getEditTextByDescription("register_phone_number_2");
	}
	
	/**
	 * 是否同意服务条款和隐私政策
	 * @return
	 */
	public UiObject checkBoxStep1AgreeTermsAndPrivacy() {
		return Coder.pom.getCheckBoxByDescription("register_phone_number_3");
	}
	
	/**
	 * 注册信息第一个页面的next按钮
	 * @return
	 */
	public UiObject buttonStep1Next() {
		// A Button must match both this description and the text Next, and the lookup runs when
		// the handle is used, not when it is built.
		return new UiObject(new UiSelector().className(Button.class.getName()).description(
				"register_phone_number_4").text("Next"));
	}
	
	/**
	 * 填写验证码
	 * @return
	 */
	public UiObject editTextStep2VerificationCode() {
		return Coder.pom.getEditTextByDescription("register_verify_description_1");
	}
	
	/**
	 * Re-send verification code按钮
	 * @return
	 */
	public UiObject buttonStep2ResendVerificationCode() {
		return Coder.pom.getButtonByDescription("register_verify_description_2");
	}
	
	/**
	 * 注册信息第二个页面上的next按钮
	 * @return
	 */
	public UiObject buttonStep2Next() {
		return Coder.pom.getButtonByDescription("register_verify_description_3");
	}
	
	/**
	 * 用户头像图片
	 * @return
	 */
	public UiObject imageViewStep3Avatar() {
		return Coder.pom.getImageViewByDescription("register_info_descriptoin_facebook_1");
	}
	
	/**
	 * 用户填写的昵称
	 * @return
	 */
	public UiObject editTextStep3UserName() {
		return Coder.pom.getEditTextByDescription("register_info_descriptoin_facebook_2");
	}
	
	public UiObject buttonStep3EnjoyIt() {
		return Coder.pom.getButtonByDescription("register_info_descriptoin_facebook_3");
	}
}
