/*
 * Gathers one instance of each screen's page object, so a test reaches every screen's locators
 * through a single object. None of the screen classes shown has fields, so these instances only
 * group methods. Three are created in the constructor and the rest by field initializers, which
 * Java runs before the constructor body, so every field is set once construction ends.
 */
package com.meltavex.mid.qa.messageme.pom;

public class MessageMePom {
	
	public UiContacts contacts = new UiContacts();
	public UiFindAndAddFriends findAndAddFriends = new UiFindAndAddFriends();
	public UiLogin login = new UiLogin();
	public UiMainMessages messages = new UiMainMessages();
	public UiMyProfile myProfile = new UiMyProfile();
	public UiNewGroupChatGroupName newGroupChatGroupName;
	public UiNewGroupChatEnterNamesOfMembers newGroupChatEnterNamesOfMembers;
	public UiChat chat;
	public UiSettings settings = new UiSettings();
	public UiStart start = new UiStart();
	
	public MessageMePom(){
		newGroupChatGroupName = new UiNewGroupChatGroupName();
		newGroupChatEnterNamesOfMembers = new UiNewGroupChatEnterNamesOfMembers();
		chat = new UiChat();
	}
}
