/*
 * Gathers one page object per app screen behind public fields, so a test can reach any screen
 * through a single QuadPom instance, for example pom.chat.buttonSend(). The constructor creates
 * every screen object up front and keeps it for the life of the QuadPom. The screen classes shown
 * here keep no fields of their own and only hand back locators, so one instance per screen serves
 * every test step. The fields are public and not final, so a test may replace one after
 * construction.
 */
package com.meltavex.mid.qa.quad2.pom;

public class QuadPom {

	public UiAddMembers addMembers;
	public UiBigPic bigPic;
	public UiChat chat;
	public UiContacts contacts;
	public UiCountryAndRegion countryAndRegion;
	public UiEditDescription editDescription ;
	public UiEditName editName ;
	public UiEditProfile editProfile;
	public UiFindAndAddContacts findAndAddContacts;
	public UiFindContacts findContacts;
	public UiInviteFriends inviteFriends;
	public UiLbsGroupProfile lbsGroupProfile;
	public UiLogin login;
	public UiLoginByPhone loginByPhone;
	public UiMain main;
	public UiMessages messages;
	public UiNearbyLocations nearbyLocations;
	public UiNewQuad newQuad;
	public UiOtherProfile otherProfile;
	public UiProfile profile;
	public UiQuadOptions quadOptions;
	public UiQuads quads;
	public UiSelectContacts selectContacts;
	public UiSettings settings;

	/**
	 * Assigns all 24 fields. None of the screen constructors shown takes arguments or does any
	 * work, so the order of these assignments does not matter for them.
	 */
	public QuadPom() {
		main = new UiMain();

		chat = new UiChat();
		contacts = new UiContacts();
		countryAndRegion = new UiCountryAndRegion();
		
		selectContacts = new UiSelectContacts();
		quads = new UiQuads();
		editProfile = new UiEditProfile();
		login = new UiLogin();
		loginByPhone = new UiLoginByPhone();
		messages = new UiMessages();
		otherProfile = new UiOtherProfile();
		profile = new UiProfile();
		settings = new UiSettings();

		newQuad = new UiNewQuad();
		nearbyLocations = new UiNearbyLocations();
		editName = new UiEditName();
		editDescription = new UiEditDescription();
		addMembers = new UiAddMembers();
		inviteFriends = new UiInviteFriends();
		lbsGroupProfile = new UiLbsGroupProfile();
		quadOptions = new UiQuadOptions();
		bigPic = new UiBigPic();
		findAndAddContacts = new UiFindAndAddContacts();
		findContacts = new UiFindContacts();
	}

}
