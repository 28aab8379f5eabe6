/*
 * Payment response that adds an order number and a payment token to the server result in Result.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

/**
 * 10元自由美元支付实体类
 *
 */
public class ZSHFEntity extends Result {

	private static final long serialVersionUID = 2698624342391205019L;

	private String orderNo; // 订单编号
	private String paytoken;// token

	/**
	 * Only the result string is passed to the parent; the two fields stay null until filled from
	 * the parsed response.
	 */
	public ZSHFEntity(String result) {
		super(result);
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getPaytoken() {
		return paytoken;
	}
}
