package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 商城我的订单列表 详情
 */
public class MallOrderParamSet$GetMallOrderDetailParam extends ParamSet$Param{
	private static final long serialVersionUID = -8076422435221851671L;
	private String spOrderId;
	/**
	 * The order is identified by spOrderId alone, stored unchecked.
	 */
	public MallOrderParamSet$GetMallOrderDetailParam(String spOrderId){
		this.spOrderId = spOrderId;
	}
}
