package com.meltavex.uia.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * If a function annotated by Command has an annotation of Description, 
 * then this function is using command() or commandBackground() method in Util.
 * 
 * example: 
 * @Description
 * public boolean commandExample(String command){
 * ...
 * return command("EXAMPLE", command);
 * ...
 * }
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Command {
	/**
	 * @return command type - adb, am, monkey, etc
	 */
	String value();
}
