package com.tormenex.licai.api.order;

import com.tormenex.licai.api.ParamSet$Param;

/**
 *  待匹配标的接口
 *
 */
public class OrderSet$GetReadyLoanListParam extends ParamSet$Param {

	private static final long serialVersionUID = -2442642579827174386L;

	private String userId;
	private String orderId;
	/**
	 * Kept as a string. Nothing here parses or range-checks it.
	 */
	private String preMatchAmount;

	public OrderSet$GetReadyLoanListParam(String userId, String orderId, String preMatchAmount) {
		this.userId = userId;
		this.orderId = orderId;
		this.preMatchAmount = preMatchAmount;
	}

}
