/*
 * Response wrapper pairing the base code and message with one account summary, exposed read-only.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class AccountDetailResult extends Result {
	public AccountDetailResult(String returnCode, String message) {
		super(returnCode, message);
	}

	private AccountDetailEntity accountDetail;

	public AccountDetailEntity getAccountDetail() {
		return accountDetail;
	}
}
