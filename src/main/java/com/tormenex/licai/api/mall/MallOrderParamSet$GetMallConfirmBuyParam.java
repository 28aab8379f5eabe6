package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 商品购买
 */
public class MallOrderParamSet$GetMallConfirmBuyParam extends ParamSet$Param{
	private static final long serialVersionUID = -6323929496579368094L;
	private String userId;
	private String passwordCash ;
	private String categoryId ;
	private String buyQuantity ;
	private String investAmount ;
	private String term ;
	private String annualRate; 
	private String expectIncomeAmount ;
	private String buyPrice ;
	private String lcOrderId ;
	private String consigneeId ;
	private String buyMedia;
	/**
	 * Twelve string arguments in fixed order; because all are strings, a swapped pair still
	 * compiles, so keep call sites matched to this order. Amounts, rate and quantity are stored as
	 * strings, without parsing or checks.
	 */
	public MallOrderParamSet$GetMallConfirmBuyParam(String userId,String passwordCash, 
							String categoryId, String buyQuantity, String investAmount,  
							String term, String annualRate, String expectIncomeAmount, 
							String buyPrice, String lcOrderId,String consigneeId,String buyMedia){
		this.annualRate = annualRate;
		this.buyPrice = buyPrice;
		this.buyQuantity = buyQuantity;
		this.categoryId = categoryId;
		this.consigneeId = consigneeId;
		this.expectIncomeAmount = expectIncomeAmount;
		this.investAmount = investAmount;
		this.lcOrderId = lcOrderId;
		this.passwordCash = passwordCash;
		this.term = term;
		this.userId = userId;
		this.buyMedia = buyMedia;
	}
}
