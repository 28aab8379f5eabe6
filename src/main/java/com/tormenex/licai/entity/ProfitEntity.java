/*
 * Holds one dated income record as two serializable Strings with getters only; the amount is text
 * that callers must parse.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 我赚回来的钱
 *
 */
public class ProfitEntity implements Serializable {

	private static final long serialVersionUID = -1689751272459871040L;

	private String earningsDate;// 交易日期
	private String incomeAmount;// 记录金额

	public String getEarningsDate() {
		return earningsDate;
	}

	public String getIncomeAmount() {
		return incomeAmount;
	}

}
