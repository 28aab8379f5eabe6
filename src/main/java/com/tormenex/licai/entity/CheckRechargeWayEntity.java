/*
 * Reports a bank name, a bank code and an open flag on top of a Result built from a result code
 * alone.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class CheckRechargeWayEntity extends Result {

	private static final long serialVersionUID = 6179647928863531080L;
	/**开通标志位**/
	private String topUpFlag;
	/**银行名称**/
	private String bankName;
	
	private String bankCode;

	public CheckRechargeWayEntity(String resultCode) {
		super(resultCode);
	}

	/**
	 * The flag is a string, so callers compare its text.
	 */
	public String getTopUpFlag() {
		return topUpFlag;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankCode() {
		return bankCode;
	}
	
	

}
