package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 商品 延期收货
 */
public class MallOrderParamSet$GetMallDelayReceiptParam extends ParamSet$Param{
	private static final long serialVersionUID = 1646780614794069464L;
	private String spOrderId;
	/**
	 * Only spOrderId is carried; no user identifier is included.
	 */
	public MallOrderParamSet$GetMallDelayReceiptParam(String spOrderId){
		this.spOrderId = spOrderId;
	}
}
