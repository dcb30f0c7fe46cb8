/*
 * Prints a test case header: class and method name, then, when the named method carries a
 * Description annotation, its summary, condition, version and author, and finally a line holding
 * one space.
 */
package com.meltavex.uia.util;

import com.meltavex.uia.annotation.Description;

import java.lang.reflect.Method;

/**
 * @summary 用于在执行测试用例前打印用例描述信息
 */
public class Praser {

	private static Praser praser = null;
	
	private Praser() {
		
	}
	
	public static Praser getPraser() {
		if (praser == null) {
			praser = new Praser();
		}
		return praser;
	}
	
	/**
	 * @summary 打印用例描述信息
	 * @param clazz
	 * @param methodName
	 */
	public void praseDescription(Class<?> clazz, String methodName) {
		try {
			
			Uia.log.message("Testcase Description");
			Uia.log.message("Case:\t\t" + clazz.getName() + "#" + methodName);
			
			// Finds only a public method with no parameters, inherited ones included; any other
			// name throws NoSuchMethodException, which is caught and printed after the two header
			// lines were already logged.
			Method method = clazz.getMethod(methodName);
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
}
