package com.tormenex.licai.api.util;

/**
 * The GetCaptcha constructor takes type as a String, so nothing here ties that value to these
 * constants.
 */
public enum UtilParamSet$GetCaptcha$GetCaptchaType {
	RECEPAY_CARD,
	MODIFY_PASSWORD,
	CASHDRAW_MOBILE,
	MODIFY_MOBILE;
}
