/*
 * Base class for Quad tests that creates one QuadPom and one QuadLmf per instance and shares them
 * with subclasses through protected fields.
 */
package com.meltavex.mid.qa.quad.test;

import com.meltavex.mid.qa.quad.lfm.QuadLmf;
import com.meltavex.mid.qa.quad.pom.QuadPom;
import com.meltavex.uia.test.UiAutomatorTestBase;

/**
 * 测试基类：提供页面对象与操作流程；应用由各测试自己打开
 */
public class QuadTestBase extends UiAutomatorTestBase {
	protected QuadPom pom;
	protected QuadLmf lfm;

	public QuadTestBase() {
		pom = new QuadPom();
		lfm = new QuadLmf();
	}
}
