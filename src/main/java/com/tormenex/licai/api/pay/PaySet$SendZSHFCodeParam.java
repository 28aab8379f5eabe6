package com.tormenex.licai.api.pay;

import com.tormenex.licai.api.ParamSet$Param;

public class PaySet$SendZSHFCodeParam extends ParamSet$Param {

	private static final long serialVersionUID = 4793212059562026107L;
	
	
	private String cardNo;
	private String moneyOrder;
	private String userId;
	private String bankCode;
	private String bankName;
	
	/**
	 * 手机号
	 */
	private String phoneNum;
	
	/**
	 * Six strings in the order card, moneyOrder, user, bank code, bank name, phone. None are
	 * checked here.
	 */
	public PaySet$SendZSHFCodeParam(String cardNo, String moneyOrder, String userId, String bankCode, String bankName,
			String phoneNum) {
		this.cardNo = cardNo;
		this.moneyOrder = moneyOrder;
		this.userId = userId;
		this.bankCode = bankCode;
		this.bankName = bankName;
		this.phoneNum = phoneNum;
	}
	
}
