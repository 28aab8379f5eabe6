package com.tormenex.licai.api.creditor;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 债权详情
 */
public class ICreditorParamSet$CreditorDetailParam extends ParamSet$QueryParam{
	private static final long serialVersionUID = -2083027934837111300L;
	private String userId;
	private String creditId;
	/**
	 * Paging strings are passed on to ParamSet$QueryParam; userId and creditId are stored
	 * unchecked.
	 */
	public ICreditorParamSet$CreditorDetailParam(String current,String pageSize,String userId,String creditId) {
		super(current,pageSize);
		this.userId = userId;
		this.creditId = creditId;
	}
}
