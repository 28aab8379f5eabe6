/*
 * A finished debt transfer: id, title, price, exit date, state, principal, pre-bonus rate,
 * original term and an agreement URL. Fields are strings exposed only through getters.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 已转让债权
 */
public class AssignedCredit implements Serializable {

	private static final long serialVersionUID = 4605314074305779169L;
	/**
	 * 转让标号
	 */
	private String creditId;
	/**
	 * 项目名称
	 */
	private String creditTitle;
	/**
	 * 转让价格
	 */
	private String creditValue;
	/**
	 * 退出日期
	 */
	private String exitDate;
	/**
	 * 转让状态
	 */
	private String creditState;
	/**
	 * 投资本金
	 */
	private String creditAmount;
	/**
	 * 项目收益率（加息前）
	 */
	private String rate;
	/**
	 * 原始总期限
	 */
	private String loanPeriods;
	
	private String protocalUrl;

	/**
	 * Returned as stored; nothing here checks that it is a well-formed URL.
	 */
	public String getProtocalUrl() {
		return protocalUrl;
	}


	public String getCreditId() {
		return creditId;
	}

	public String getCreditTitle() {
		return creditTitle;
	}

	public String getCreditValue() {
		return creditValue;
	}

	public String getExitDate() {
		return exitDate;
	}

	public String getCreditState() {
		return creditState;
	}

	public String getCreditAmount() {
		return creditAmount;
	}

	public String getRate() {
		return rate;
	}

	public String getLoanPeriods() {
		return loanPeriods;
	}

	
}
