package com.tormenex.licai.api.creditor;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 校验合同 param
 */
public class ICreditorParamSet$CheckContractParam extends ParamSet$Param{
	private static final long serialVersionUID = -4221745009215137117L;
	private String userId;
	private String creditAcctCid;
	/**
	 * Both values are stored as given; no null or blank check happens here.
	 */
	public ICreditorParamSet$CheckContractParam(String userId,String creditAcctCid) {
		this.userId = userId;
		this.creditAcctCid = creditAcctCid;
	}
}
