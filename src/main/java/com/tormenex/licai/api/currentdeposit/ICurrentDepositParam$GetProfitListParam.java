package com.tormenex.licai.api.currentdeposit;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 收益明细
 */
public class ICurrentDepositParam$GetProfitListParam extends ParamSet$QueryParam{
	private static final long serialVersionUID = -3907076334499432104L;
	private String userId;
	private String finaceId;
	public ICurrentDepositParam$GetProfitListParam(String current,String pageSize,String userId){
		super(current,pageSize);
		this.userId = userId;
		// finaceId is fixed here rather than passed in, so every profit-list query sends the same
		// value.
		this.finaceId = String.valueOf(109);
	}
}
