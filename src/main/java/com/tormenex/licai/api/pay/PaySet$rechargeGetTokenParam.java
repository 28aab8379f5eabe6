package com.tormenex.licai.api.pay;

import com.tormenex.licai.api.ParamSet$Param;

/**
 *  充值
 *
 */
public class PaySet$rechargeGetTokenParam extends ParamSet$Param {

	private String userId;
	
	/**
	 * 充值金额
	 */
	private String rechargeAmount;
	
	/*
	 * 银行卡id
	 */
	private String backCardId;
	
	/**
	 * rechargeAmount stays a string. No parsing or range check happens at construction.
	 */
	public PaySet$rechargeGetTokenParam(String userId, String rechargeAmount, String backCardId) {
		this.userId = userId;
		this.rechargeAmount = rechargeAmount;
		this.backCardId = backCardId;
	}
	
	
	
}
