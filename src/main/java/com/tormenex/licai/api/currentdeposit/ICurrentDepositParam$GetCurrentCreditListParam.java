package com.tormenex.licai.api.currentdeposit;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 债权列表
 */
public class ICurrentDepositParam$GetCurrentCreditListParam extends ParamSet$QueryParam{
	private static final long serialVersionUID = -6732222028515193441L;
	private String userId;
	/**
	 * Paging strings go to ParamSet$QueryParam; userId is stored as given, null included.
	 */
	public ICurrentDepositParam$GetCurrentCreditListParam(String current,String pageSize,String userId){
		super(current,pageSize);
		this.userId = userId;
	}
}
