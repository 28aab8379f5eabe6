/*
 * Response carrying only a cumulative income amount as a string, beside the base code and message.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

/**
 * 累计收益
 */
public class AccumulatedIncome extends Result {
	/**
	 * 累计收益
	 */
	private String incomeAmount;

	public AccumulatedIncome(String returnCode, String message) {
		super(returnCode, message);
	}

	public String getIncomeAmount() {
		return incomeAmount;
	}
}
