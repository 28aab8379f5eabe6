package com.tormenex.licai.api.currentdeposit;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 转出列表
 */
public class ICurrentDepositParam$GetTurnOutListParam extends ParamSet$QueryParam{
	private static final long serialVersionUID = -6732222028515193441L;
	private String userId;
	private String fundType ;//转出记录标识
	public ICurrentDepositParam$GetTurnOutListParam(String current,String pageSize,String userId){
		super(current,pageSize);
		this.userId = userId;
		// fundType is always set here, never from an argument, so every turn-out query sends the
		// same value.
		this.fundType = String.valueOf(2);
	}
}
