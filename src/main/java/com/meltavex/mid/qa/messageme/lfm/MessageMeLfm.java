/*
 * Wraps multi-step flows of a messaging app, built on one MessageMePom page model: launching,
 * logging in and out, sending photos, text and voice, and creating a group chat. The flows chain
 * through screens. openApp waits for the start page, login goes from there to the messages screen
 * by accepting the address-book sync dialog, and logout returns to the start page. The send
 * methods expect an open chat. Where a direct UiObject call throws UiObjectNotFoundException, the
 * error is logged and the flow carries on.
 */
package com.meltavex.mid.qa.messageme.lfm;

import com.android.uiautomator.core.UiDevice;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.meltavex.mid.qa.messageme.pom.MessageMePom;
import com.meltavex.uia.Constants;
import com.meltavex.uia.Uia;
import com.meltavex.uia.lfm.IPhotoAction;
import com.meltavex.uia.tools.Tools;

import java.io.IOException;
import java.util.Random;

public class MessageMeLfm {
	/**
	 * One page model per instance is shared by every flow, so all of them locate widgets through
	 * the same selectors.
	 */
	private final MessageMePom pom = new MessageMePom();
	
	/**
	 * 登录。
	 * 点击登陆按钮进入登陆页，如果用户名输入框中已经是该用户名，就不再输入。
	 * 登陆后等待同步联系人的弹窗出现并点击OK。
	 * @param username
	 * @param password
	 */
	public void login(String username, String password) {
		Uia.hand.clickAndWaitForNewWindow(pom.start.buttonLogin(), "点击登陆按钮");
		Uia.hand.waitForExists(pom.login.editTextUser(), "等待用户名输入框出现");
		try {
			String text = pom.login.editTextUser().getText();
			// A null or different text is replaced by typing the name. An exact match, say a
			// prefilled "user1" for username "user1", is left alone.
			if (text == null || !text.equals(username)) {
				Uia.hand.setText(pom.login.editTextUser(), username, "输入用户名:" + username);
			} else {
				Uia.log.message("用户名正确，不用再次输入，" + text);
			}
		} catch (UiObjectNotFoundException e) {
			// A failed read of the field is only logged, so the password and login steps still
			// run.
			Uia.log.errorException(e, "登陆时候输入用户名出问题");
		}
		Uia.hand.setText(pom.login.editTextPassword(), password, "输入密码");
		Uia.hand.click(pom.login.buttonLogin(), "登陆");
		// The waits follow the login sequence: Authenticating shows, the progress bar goes away,
		// and only then is the sync dialog expected and its OK clicked.
		Uia.hand.waitForExists(pom.login.textViewAuthenticating(), "等待Authenticating出现");
		Uia.hand.waitUntilGone(pom.login.progressBar(), "等待ProgressBar消失");
		Uia.hand.waitForExists(pom.messages.textViewTitleInPopWindowSyncAddressBook(), "等待同步联系人的弹窗出现");
		Uia.hand.click(pom.messages.buttonOKInPopWindowSyncAddressBook(), "点击OK，同步联系人");
	}
	
	
	public void logout() {
		Uia.hand.click(pom.messages.textViewMyProfile(), "点击MY PROFILE");
		Uia.hand.clickAndWaitForNewWindow(pom.myProfile.textViewSettings(), "点击Settings");
		try {
		    Uia.log.message("向下滑动列表");
			// Scrolling brings the Log Out button into view; a scroll failure is logged and the
			// click is still attempted.
			pom.settings.scrollView().scrollForward();
		} catch (UiObjectNotFoundException e) {
			Uia.log.errorException(e, "向下滑动列表出问题");
		}
		Uia.hand.click(pom.settings.buttonLogout(), "点击Log Out");
		Uia.hand.waitForExists(pom.settings.textViewLogOutofMessageMe(), "等待确认退出的对话框出现");
		Uia.hand.clickAndWaitForNewWindow(pom.settings.buttonYesInPopWindowLogout(), "点击Yes退出");
		//等待出现登陆的首页出现Create new account
		Uia.hand.waitForExists(pom.start.buttonCreateNewAccount());
	}
	
	
	//启动应用，只启动应用
	public void openApp() throws IOException, InterruptedException {
		Uia.log.message("打开应用");
		// The package and launcher activity are fixed here; the wait that follows confirms the
		// start page is up.
		Uia.util.launchApp("com.littleinc.MessageMe", "com.littleinc.MessageMe.ui.MessageMeLauncher");		
		//等待首页出现，确认应用已经启动
		pom.start.buttonCreateNewAccount().waitForExists(Constants.INTERVAL_LONG);		
		UiDevice.getInstance().waitForIdle();
	}
	
	/**
	 * 从相机发照片.
	 * 如果Picture按钮不存在，先点击Plus按钮，然后点击Picture，再点击Take Photo。
	 */
	public void sendPicFromCamera(IPhotoAction action){
	    // Plus is tapped only when the Picture button is not already shown.
	    if(!pom.chat.imageViewPictureButton().exists()){
	        Uia.hand.click(pom.chat.imageButtonPlus(), "点击Plus按钮");
	    }
		Uia.hand.click(pom.chat.imageViewPictureButton(), "Picture");
		Uia.hand.click(pom.chat.textViewTakePhoto(), "Take Photo");
		// 等待拍照界面启动完成
		UiDevice.getInstance().waitForIdle();
		// The caller's IPhotoAction performs the camera steps; the idle waits bracket the camera
		// screen's start and the return to the send page.
		action.takePhotoFromCamera();
		// 等待发送页面跳转
		UiDevice.getInstance().waitForIdle();
	}

	/**
	 * 从相册发照片.
	 * 如果Picture按钮不存在，先点击Plus按钮，然后点击Picture，再点击Choose Existing。
	 */
	public void sendPicFromGallery(IPhotoAction action){
	    if(!pom.chat.imageViewPictureButton().exists()){
            Uia.hand.click(pom.chat.imageButtonPlus(), "点击Plus按钮");
        }
        Uia.hand.click(pom.chat.imageViewPictureButton(), "Picture");
        Uia.hand.click(pom.chat.textViewChooseExisting(), "Choose Existing");
		// 等待相册界面启动完成
		UiDevice.getInstance().waitForIdle();
		action.getPhotoFromAlbum();
		// 等待发送页面跳转
		UiDevice.getInstance().waitForIdle();
	}
	
	
	/**
	 * 在聊天窗口的send键上面，发送文字.
	 * @param maxLength 生成指定最大长度的字符串
	 * 
	 */
	public void sendText(int maxLength) {
		Random random = new Random();
		// nextInt(maxLength) yields 0 to maxLength-1, so adding one gives a length from 1 to
		// maxLength. With maxLength 5, the text is 1 to 5 letters long. A zero or negative
		// maxLength makes nextInt throw IllegalArgumentException.
		int length = random.nextInt(maxLength) + 1;
	
		String sendMessage = Tools.random.getRandomEnglishString(length);
		Uia.log.message("发送文字: " + sendMessage);
		Uia.hand.setText(pom.chat.editTextEntermessage(), sendMessage);
		UiDevice.getInstance().waitForIdle();
		Uia.hand.click(pom.chat.buttonSend(),"发送");
	}
	
	/**
	 * 长按发送语音.
	 */
	public void sendVoice(int duration){
		// 等待发送页面弹出
		UiDevice.getInstance().waitForIdle();
		
		Uia.hand.longPress(pom.chat.textViewtoRecordandSend(), duration, "长按录音");
		
		// 等待弹出提示框需要的时间
		UiDevice.getInstance().waitForIdle();
	}
	
	
	/**
	 * 开始群聊.
	 * 在Contacts页面点击New Group Chat，设置群聊名字Yoo，
	 * 滑动联系人列表后选中三个联系人，点击Next，等待创建完成后返回首页。
	 */
	public void startNewGroupChat() {
        // 点击Contacts
		Uia.hand.click(pom.messages.textViewContacts(), "点击CONTACTS");
		Uia.hand.clickAndWaitForNewWindow(pom.contacts.textViewNewGroupChat(), "点击New Group Chat");
		UiDevice.getInstance().waitForIdle();
		Uia.sleeper.sleep(1);
		// 设置群聊名称
		Uia.hand.setText(pom.newGroupChatGroupName.editTextEntergroupname(), "Yoo", "群聊天名字Yoo");
		Uia.hand.clickAndWaitForNewWindow(pom.newGroupChatGroupName.textViewAddContacts(), "点击右上角，前进");
		// 点击加号按钮
		Uia.hand.click(pom.newGroupChatEnterNamesOfMembers.imageViewAddGroupContact(), "点击+");
		try {
		    Uia.log.message("滑动列表到最底");
		    // Two forward scrolls, with an idle wait between them, move the contact list down so
		    // the rows selected below are on screen.
		    pom.newGroupChatEnterNamesOfMembers.listViewContacts().scrollForward();
            UiDevice.getInstance().waitForIdle();
            pom.newGroupChatEnterNamesOfMembers.listViewContacts().scrollForward();
        } catch (UiObjectNotFoundException e) {
            Uia.log.errorException(e, "滑动联系人列表error");
        }
        try {
            UiDevice.getInstance().waitForIdle();
            Uia.log.message("选择联系人赵一");
            // 如果没有选中就去选中
            if (!pom.newGroupChatEnterNamesOfMembers.checkedTextViewWangpaopao().isChecked()) {
                pom.newGroupChatEnterNamesOfMembers.checkedTextViewWangpaopao().click();
            }
            UiDevice.getInstance().waitForIdle();
            Uia.log.message("选择联系人钱二");
            if (!pom.newGroupChatEnterNamesOfMembers.checkedTextViewMingguo().isChecked()) {
                pom.newGroupChatEnterNamesOfMembers.checkedTextViewMingguo().click();
            }
            UiDevice.getInstance().waitForIdle();
            Uia.log.message("选择联系人孙三");
            if (!pom.newGroupChatEnterNamesOfMembers.checkedTextViewXiaolongxu().isChecked()) {
                pom.newGroupChatEnterNamesOfMembers.checkedTextViewXiaolongxu().click();
            }
            UiDevice.getInstance().waitForIdle();
        } catch (UiObjectNotFoundException e) {
            // A missing row ends the selection here, but Next is still clicked below with whatever
            // contacts are checked.
            Uia.log.errorException(e, "点选联系人出问题");
        }
		
		Uia.hand.click(pom.newGroupChatEnterNamesOfMembers.buttonNext(), "Next");
		// The progress bar must first appear and then vanish before the flow navigates home.
		Uia.hand.waitForExists(pom.newGroupChatEnterNamesOfMembers.progressBar(), "等待ProgressBar出现");
		Uia.hand.waitUntilGone(pom.newGroupChatEnterNamesOfMembers.progressBar(), "等待ProgressBar消失");
		Uia.hand.clickAndWaitForNewWindow(pom.chat.frameLayoutNavigateHome(), "Navigate Home");
		UiDevice.getInstance().waitForIdle();
	}
	
	}
