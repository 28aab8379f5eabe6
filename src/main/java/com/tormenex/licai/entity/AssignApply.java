/*
 * Transfer-application totals with a result code: share count, credit value and exit amount, each
 * a string behind a getter.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class AssignApply extends Result {
	public AssignApply(String returnCode, String message) {
		super(returnCode, message);
	}

	/** 债券数量 **/
	private String totalNum;
	/** 债券价值 **/
	private String totalCreditValue;
	/** 转让金额 **/
	private String totalExitAmount;

	public String getTotalNum() {
		return totalNum;
	}

	public String getTotalCreditValue() {
		return totalCreditValue;
	}

	public String getTotalExitAmount() {
		return totalExitAmount;
	}
}
