package com.meltavex.uia.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation standard for current method.
 * 
 * Description should contain following things:
 * 1, a summary of this function
 * 2, which version of Uia this method was implemented
 * 3, who has written this method
 * 4, while calling this method, what precondition should be guaranteed.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Description {
	/**
	 * @return short description of current method
	 */
	String summary() default "";
	
	/**
	 * @return from which version uia method implemented
	 */
	String version() default "";
	
	/**
	 * @return who has written this method
	 */
	String author() default "";
	
	/**
	 * @return precondition and context of current method
	 */
	String condition() default "";
}
