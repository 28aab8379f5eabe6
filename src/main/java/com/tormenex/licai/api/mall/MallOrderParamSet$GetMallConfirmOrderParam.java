package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 商品购买前获取订单信息
 */
public class MallOrderParamSet$GetMallConfirmOrderParam extends ParamSet$Param{
	private static final long serialVersionUID = 7334340979232187000L;
	private String buyQuantity;
	private String categoryId;
	private String financeId;
	private String userId;
	/**
	 * Argument order is buyQuantity, categoryId, financeId, userId; the quantity stays a string
	 * and is not checked.
	 */
	public MallOrderParamSet$GetMallConfirmOrderParam(String buyQuantity,String categoryId, String financeId, String userId){
		this.buyQuantity = buyQuantity;
		this.categoryId = categoryId;
		this.financeId = financeId;
		this.userId = userId;
	}
}
