package com.tormenex.licai.api.order;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 订单详情接口
 *
 */
public class OrderSet$GetOrderDetailParam extends ParamSet$Param {

	private static final long serialVersionUID = -5177273687295880950L;
	
	private String orderId;
	private String couponsRateRises;
	
	/**
	 * couponsRateRises stays null here. Use the two-argument form to send it.
	 */
	public OrderSet$GetOrderDetailParam(String orderId){
		this.orderId = orderId;
	}
	
	public OrderSet$GetOrderDetailParam(String orderId,String couponsRateRises){
		this.orderId = orderId;
		this.couponsRateRises = couponsRateRises;
	}
}
