/*
 * Base class for UiAutomator test cases that chooses brand-specific libraries and logs context
 * before each test. The constructor builds a Lib from the phone brand, so subclasses use lib for
 * brand-matched page objects. setUp runs the parent setup, then logs device details, then the test
 * method's Description annotation, then copies the screencap, logcat and perf switches from the
 * runner's parameters into Uia.util.
 */
package com.meltavex.uia.test;

import com.android.uiautomator.testrunner.UiAutomatorTestCase;
import com.meltavex.uia.Uia;
import com.meltavex.uia.annotation.Description;

import java.lang.reflect.Method;

/**
 * 封装{@link UiAutomatorTestCase}<br>
 * <br>
 * 作用：将基础内容封存在这一层，否则你将需要写一长串的代码。自动提取字符串信息@Description。like this below<br>
 * public class LoginTest extends UiAutomatorTestBase {<br>
 * };<br>
 * 获得可用的库，包括 {@link com.meltavex.uia.lfm.LibLfm} and {@link com.meltavex.uia.pom.LibPom}<br>
 */
public class UiAutomatorTestBase extends UiAutomatorTestCase {
	protected Lib lib;
	public UiAutomatorTestBase() {
		// Runs once for each test-case instance, so the brand is read when the runner creates the
		// test object, before setUp.
		lib = new Lib(Uia.sys.getPhoneBrand());
	}

	private void getDeviceInfo() {
		Uia.log.message("Device Information");
		Uia.log.message("manufacturer:\t" + Uia.sys.getPhoneManufacturer());
		Uia.log.message("brand:\t\t" + Uia.sys.getPhoneBrand());
		Uia.log.message("model:\t\t" + Uia.sys.getPhoneModel());
		Uia.log.message("version:\t" + Uia.sys.getPhoneOsVersion());
		Uia.log.message(" ");
	}
	/**
	 * 指定是否打开 该功能
	 */
	private void getRequiredParamsFromCmd() {
		//true: 总是截屏<br>false:只有assert报错时，才截屏
		String screencapParam = getParams().getString("screencap", "false");
		// Boolean.valueOf is true only for "true", ignoring case; any other value, or a missing
		// key with its "false" default, turns the switch off.
		Uia.util.setScreencapOn(Boolean.valueOf(screencapParam));
		//是否获得logcat
		String logcatParam = getParams().getString("logcat", "false");
		Uia.util.setLogcatOn(Boolean.valueOf(logcatParam));
		if (Uia.util.isLogcatOn()) {
			// The folder is named after the current test method, so each test gets its own logcat
			// directory.
			Uia.util.createDir("/data/local/tmp/logcat/" + getName());
		}
		
		//是否记录性能信息
		String perfParam = getParams().getString("perf", "false");
		Uia.util.setPerfOn(Boolean.valueOf(perfParam));
	}
	/**
	 * 提取@Description中的各项目，并打印出来。
	 * @param myClass 来源于UiAutomatorTestCase
	 * @param methodName 来源于UiAutomatorTestCase
	 */
	private void praseDescription(Class<?> myClass, String methodName) {
		try {
			Uia.log.message("Testcase Description");
			Uia.log.message("Case:\t\t" + myClass.getName() + "#" + methodName);
			// getMethod finds only public methods with no arguments; if none matches, the
			// exception is printed and setUp goes on without a summary.
			Method method = myClass.getMethod(methodName);
			if (method.isAnnotationPresent(Description.class)) {
				Description description = method.getAnnotation(Description.class);
				Uia.log.message("Summary:\t" + description.summary());
				Uia.log.message("Condition:\t" + description.condition());
				Uia.log.message("Version:\t" + description.version());
				Uia.log.message("Author:\t\t" + description.author());
			}
			Uia.log.message(" ");
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// 打印设备信息
		getDeviceInfo();
		
		//打印测试用例描述信息
		praseDescription(getClass(), getName());

		//来自命令行的参数
		getRequiredParamsFromCmd();
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		
	}
}
