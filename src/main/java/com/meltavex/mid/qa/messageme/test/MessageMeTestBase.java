/*
 * Base class for MessageMe tests that gives each test instance its own page-object set and flow
 * helper through protected fields.
 */
package com.meltavex.mid.qa.messageme.test;

import com.meltavex.mid.qa.messageme.lfm.MessageMeLfm;
import com.meltavex.mid.qa.messageme.pom.MessageMePom;
import com.meltavex.uia.test.UiAutomatorTestBase;

/**
 * 测试基类：提供页面对象与操作流程；打开应用与logcat记录由子类完成
 */
public class MessageMeTestBase extends UiAutomatorTestBase {
	protected MessageMePom pom;
	protected MessageMeLfm lfm;

	/**
	 * Both helpers are built here, so subclasses can use them in any test method without null
	 * checks.
	 */
	public MessageMeTestBase() {
		pom = new MessageMePom();
		lfm = new MessageMeLfm();
	}
}
