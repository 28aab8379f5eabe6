package com.tormenex.licai.api.order;

import com.tormenex.licai.api.ParamSet$Param;

/**
 *  重新发送支付验证码接口
 *
 */
public class OrderSet$ReSendVerifyParam extends ParamSet$Param {

	private static final long serialVersionUID = -5272698022111516923L;
	
	

	/**
	 * The only field, so the order ID alone identifies what is resent.
	 */
	private String orderId;

	public OrderSet$ReSendVerifyParam(String orderId) {
		this.orderId = orderId;
	}
	
	
	
}
