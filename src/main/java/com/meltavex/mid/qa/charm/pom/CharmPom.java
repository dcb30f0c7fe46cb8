/*
 * Gathers one page object per app screen into a single holder, so flows reach elements as
 * pom.screen.element(). The page objects shown here hold no fields and build a new UiObject on
 * every call, so one CharmPom can serve many flows.
 */
package com.meltavex.mid.qa.charm.pom;

public class CharmPom {
	public UiEntrance entrance = new UiEntrance();
	public UiCreateNewAccount createNewAccount = new UiCreateNewAccount();
	public UiLogin login = new UiLogin();
	public UiCountryList countryList = new UiCountryList();
	public UiContact contact = new UiContact();
	public UiProfile profile = new UiProfile();
	public UiSettings settings = new UiSettings();
	public UiChat chat = new UiChat();
	public UiSiderBar siderBar = new UiSiderBar();
	public UiChatSend chatSend = new UiChatSend();
	/**
	 * The fields from here down are assigned in the constructor rather than inline. Both kinds run
	 * during construction, so all 24 fields are set once a CharmPom exists.
	 */
	public UiCamera camera;
	public UiBroadcast broadcast;
	public UiAboutCharm aboutCharm;
	public UiAccount account;
	public UiBlockedList blockedList;
	public UiNewChat newChat;
	public UiEditProfile editProfile;
	public UiNotifications notifications;
	public UiPassword password;
	public UiUserId userId;
	public UiFindFriends findFriends;
	public UiChatSendCamera chatSendCamera;
	public UiChatSendPicDone chatSendPicDone;
	public UiInviteFriends inviteFriends;

	public CharmPom() {
		camera = new UiCamera();
		broadcast = new UiBroadcast();
		aboutCharm = new UiAboutCharm();
		account = new UiAccount();
		blockedList = new UiBlockedList();
		newChat = new UiNewChat();
		editProfile = new UiEditProfile();
		notifications = new UiNotifications();
		password = new UiPassword();
		userId = new UiUserId();
		findFriends = new UiFindFriends();
		chatSendCamera = new UiChatSendCamera();
		chatSendPicDone = new UiChatSendPicDone();
		inviteFriends = new UiInviteFriends();
	}
}
