/*
 * Bundles one locator object per app screen into public fields, all created when DubblerPom is
 * constructed, so a test reaches any screen's elements through fields such as pom.main or
 * pom.login.
 */
package com.meltavex.mid.qa.dubbler.pom;

public class DubblerPom {

	public UiLogin login = new UiLogin();

	public UiMain main = new UiMain();

    public UiAddFriends addFriends = new UiAddFriends();

    public UiDubDetail dubDetail = new UiDubDetail();

    public UiHashtagFeed hashtagFeed = new UiHashtagFeed();

    public UiMainExplore explore = new UiMainExplore();

    public UiMainFeed feed = new UiMainFeed();

    public UiMyProfile myProfile = new UiMyProfile();

    public UiSettings settings = new UiSettings();
}
