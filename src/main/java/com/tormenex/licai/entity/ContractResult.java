/*
 * Adds one agreement string to a Result built from a code and message; the field has a getter and
 * no setter.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class ContractResult extends Result {

	private static final long serialVersionUID = 8324290378061678210L;

	private String agreement;
	
	public ContractResult(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getAgreement() {
		return agreement;
	}
}
