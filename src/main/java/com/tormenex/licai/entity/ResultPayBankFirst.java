/*
 * Result subclass that adds two read-only strings, requestNo and ticket. Its constructor only
 * forwards the code and description to Result.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

/**
 * 支付绑卡（首包）返回
 * 
 */
public class ResultPayBankFirst extends Result {

	private String requestNo;
	private String ticket;

	public ResultPayBankFirst(String resultCode, String resultDesc) {
		super(resultCode, resultDesc);
	}

	public String getRequestNo() {
		return requestNo;
	}

	public String getTicket() {
		return ticket;
	}

}
