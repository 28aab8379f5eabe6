package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 商品 确认收货
 */
public class MallOrderParamSet$GetMallConfirmReceiptParam extends ParamSet$Param{
	private static final long serialVersionUID = 6061342403848665991L;
	private String spOrderId;
	/**
	 * Only the order id is carried; no userId is included.
	 */
	public MallOrderParamSet$GetMallConfirmReceiptParam(String spOrderId){
		this.spOrderId = spOrderId;
	}
}
