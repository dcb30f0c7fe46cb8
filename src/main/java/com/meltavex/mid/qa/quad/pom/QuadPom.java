/*
 * Bundles one instance of each screen's element-accessor class into public fields. All of them are
 * created when a QuadPom is built, so test code reaches every screen's widgets through a single
 * object, such as pom.chat or pom.login.
 */
package com.meltavex.mid.qa.quad.pom;

public class QuadPom {
	public UiChat chat = new UiChat();
	public UiConfirmPhotoWhenChat confirmPhotoWhenChat = new UiConfirmPhotoWhenChat();
	public UiCountryAndRegionActivity countryAndRegion = new UiCountryAndRegionActivity();
	public UiLoginActivity login = new UiLoginActivity();
	public UiLoginByPhoneActivity loginByPhone = new UiLoginByPhoneActivity();
	public UiMainActivity main = new UiMainActivity();
	public UiOtherProfileActivity otherProfile = new UiOtherProfileActivity();
	public UiRegionActivity region = new UiRegionActivity();
	public UiSettingsActivity settings = new UiSettingsActivity();
	public UiSignUp signUp = new UiSignUp();
}
