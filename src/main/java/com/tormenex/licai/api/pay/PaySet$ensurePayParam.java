package com.tormenex.licai.api.pay;

import com.tormenex.licai.api.ParamSet$Param;

/**
 *  日常购买 ensuer
 *
 */
public class PaySet$ensurePayParam extends ParamSet$Param {

	private String userId;
	private String orderId;
	private String phoneToken;
	/**
	 * Used by both ensurePayZFT and ensureRechargeZFT in IPayPlatfor.
	 */
	public PaySet$ensurePayParam(String userId, String orderId, String phoneToken) {
		this.userId = userId;
		this.orderId = orderId;
		this.phoneToken = phoneToken;
	}
	
}
