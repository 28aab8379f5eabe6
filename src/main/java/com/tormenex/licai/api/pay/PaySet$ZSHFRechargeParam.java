package com.tormenex.licai.api.pay;

import com.tormenex.licai.api.ParamSet$Param;

/**
 *  充值确认接口
 *
 */
public class PaySet$ZSHFRechargeParam extends ParamSet$Param {

	private static final long serialVersionUID = -9107939594102946609L;
	
	
	private String userId;
	private String paytoken;
	private String orderNo;
	private String checkCode;
	
	/**
	 * Four strings in the order userId, paytoken, orderNo, checkCode. None are checked here.
	 */
	public PaySet$ZSHFRechargeParam(String userId, String paytoken, String orderNo, String checkCode) {
		this.userId = userId;
		this.paytoken = paytoken;
		this.orderNo = orderNo;
		this.checkCode = checkCode;
	}
}
