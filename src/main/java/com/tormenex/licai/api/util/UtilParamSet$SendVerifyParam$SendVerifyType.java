package com.tormenex.licai.api.util;

/**
 * The SendVerifyParam constructor takes type as a String, so nothing here ties that value to these
 * constants.
 */
public enum UtilParamSet$SendVerifyParam$SendVerifyType {
	REGISTER,
	FORGET_PASSWORD,
	BINDING_MOBILE,
	WXLOGIN,
	RESETPASSWORD;
}
