/*
 * Extends Result with one orderId string that the constructor leaves unset and that only a getter
 * reads.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class OrderResult extends Result {
	private static final long serialVersionUID = -7475721587545891444L;

	private String orderId;
	
	public OrderResult(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getOrderId() {
		return orderId;
	}
}
