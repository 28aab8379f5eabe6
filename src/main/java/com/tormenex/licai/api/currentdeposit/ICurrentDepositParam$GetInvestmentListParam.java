package com.tormenex.licai.api.currentdeposit;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 转入列表
 */
public class ICurrentDepositParam$GetInvestmentListParam extends ParamSet$QueryParam{
	private static final long serialVersionUID = -7161338393445229974L;
	private String userId;
	/**
	 * Set at field initialization and by no constructor argument, so every instance carries the
	 * same value.
	 */
	private String sellingType=String.valueOf(2);//转入记录标识
	public ICurrentDepositParam$GetInvestmentListParam(String current,String pageSize,String userId){
		super(current,pageSize);
		this.userId = userId;
	}
}
