package com.tormenex.licai.api.pay;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 设置提现密码
 *
 */
public class PaySet$setPasswordCashParam extends ParamSet$Param {

	private String userName;
	private String passwordCash;
	
	/**
	 * Keyed by userName, unlike the other payment parameters, which take userId.
	 */
	public PaySet$setPasswordCashParam(String userName, String passwordCash) {
		this.userName = userName;
		this.passwordCash = passwordCash;
	}
	
	
}
