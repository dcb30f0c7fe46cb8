/*
 * STAND-IN for the host's `uiautomator runtest`: started by stubs/bin/uiautomator with the class
 * path set. Arguments: [-c CLASS[#METHOD]]... [-e class CLASS[#METHOD][,...]] [-e KEY VALUE]...
 * Runs the named JUnit3 classes and methods, prints JUnit's text result and exits 1 on a failure
 * or error.
 */
package com.android.uiautomator.testrunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

public class Runner {
	public static void main(String[] args) throws Exception {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-c") && i + 1 < args.length) {
				names.add(args[++i]);
			} else if (args[i].equals("-e") && i + 2 < args.length) {
				String key = args[++i];
				String value = args[++i];
				UiAutomatorTestCase.sParams.putString(key, value);
				if (key.equals("class")) {
					for (String name : value.split(",")) {
						names.add(name);
					}
				}
			} else {
				System.err.println("uiautomator: unknown argument " + args[i]);
				System.exit(2);
			}
		}
		if (names.isEmpty()) {
			System.err.println("uiautomator: no test class (-c CLASS or -e class CLASS)");
			System.exit(2);
		}
		TestSuite suite = new TestSuite();
		for (String name : names) {
			int hash = name.indexOf('#');
			if (hash < 0) {
				suite.addTest(new TestSuite(Class.forName(name).asSubclass(TestCase.class)));
			} else {
				Class<?> cls = Class.forName(name.substring(0, hash));
				suite.addTest((Test) TestSuite.createTest(cls, name.substring(hash + 1)));
			}
		}
		TestResult result = junit.textui.TestRunner.run(suite);
		// The run ends with everything it started (a followed logcat, for one), each let finish
		// what it was writing.
		ProcessHandle.current().children().forEach(p -> {
			p.destroy();
			p.onExit().completeOnTimeout(p, 5, TimeUnit.SECONDS).join();
		});
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
