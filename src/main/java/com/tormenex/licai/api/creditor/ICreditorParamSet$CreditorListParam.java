package com.tormenex.licai.api.creditor;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 债权列表
 */
public class ICreditorParamSet$CreditorListParam extends ParamSet$QueryParam{
	private static final long serialVersionUID = -8850521812219239381L;
	private String orderId;
	/**
	 * Paging strings go to ParamSet$QueryParam; orderId is stored as given, null included.
	 */
	public ICreditorParamSet$CreditorListParam(String current,String pageSize,String orderId) {
		super(current,pageSize);
		this.orderId = orderId;
	}
}
