/*
 * Supplies locators for the account-creation flow: the phone, password and country inputs, the
 * verification-code field and resend button, the user name, header image and Instagram row, the
 * photo-source choices, and the Next and Done actions. Each method calls Coder.pom anew on every
 * call and the class keeps no state, so callers simply ask for the element they need on whatever
 * screen is currently showing.
 */
package com.meltavex.mid.qa.charm.pom;

import com.android.uiautomator.core.UiObject;
import com.meltavex.uia.codegen.Coder;

public class UiCreateNewAccount {
	public UiObject textViewDone() {
		// "Done" is passed as both the description and the text; textViewNext passes "Next" the
		// same way.
		return Coder.pom.getTextViewByDescriptionAndText("Done", "Done");
	}

	public UiObject textViewNext() {
		return Coder.pom.getTextViewByDescriptionAndText("Next", "Next");
	}

	public UiObject editTextUserName() {
		return Coder.pom
				.getEditTextByDescription("completeinfo_completeinfo_tv_username_content");
	}

	public UiObject imageViewHeaderImage() {
		return Coder.pom
				.getImageViewByDescription("completeinfo_completeinfo_iv");
	}

	public UiObject relativeLayoutUseInstragram() {
		return Coder.pom
				.getRelativeLayoutByDescription("completeinfo_completeinfo_rl_instagram");
	}

	public UiObject checkedTextViewTakePhoto() {
		return Coder.pom.getCheckedTextViewByText("Take Photo");
	}

	public UiObject checkedTextViewChoosePhoto() {
		return Coder.pom.getCheckedTextViewByText("Choose Photo");
	}

	public UiObject checkedTextViewCancel() {
		return Coder.pom.getCheckedTextViewByText("Cancel");
	}

	public UiObject editTextPhoneNumber() {
		return Coder.pom.getEditTextByDescription("register_register_et_number");
	}

	public UiObject editTextPassword() {
		return Coder.pom
				.getEditTextByDescription("register_register_et_password");
	}

	public UiObject textViewCreateNewAccount() {
		return Coder.pom.getTextViewByText("Create New Account");
	}

	public UiObject editTextVarificationCode() {
		return Coder.pom.getEditTextByDescription("verify_verify_et_code");
	}
	
	public UiObject buttonResendVarification() {
		return Coder.pom.getButtonByDescription("verify_verify_btn");
	}
	
	public UiObject linearLayoutCountry() {
		return Coder.pom
				.getLinearLayoutByDescription("register_register_country_ll");
	}
	
}
