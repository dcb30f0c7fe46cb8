/*
 * Holds the parameter names that tests use to read the login user, password and verification code.
 */
package com.meltavex.mid.qa.quad.test;

public class QuadConstants {
    /*
     * 测试参数中用户名、密码以及验证码的参数名
     */
    public static final String PARAM_USER = "user";
    public static final String PARAM_PASSWORD = "password";
    public static final String PARAM_VERIFICATION_CODE = "verificationCode";
}
