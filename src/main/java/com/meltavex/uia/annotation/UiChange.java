package com.meltavex.uia.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * If a function annotated with UiChange, 
 * then it means that more or less Ui changes should be taken into account, when we need to update this method.
 * 
 * Using this annotation to notify engineers to modify this method correctly.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface UiChange {
	/**
	 * @return which version uia method has been changed
	 */
	String version() default "";
	
	/**
	 * @return how uia method has been changed
	 */
	String change() default "";
	
}
