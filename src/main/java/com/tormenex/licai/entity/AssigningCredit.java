/*
 * A debt transfer still in progress: id, title, price, application date, state, principal,
 * pre-bonus rate, original term and shares already accepted. Where AssignedCredit keeps an exit
 * date and an agreement URL, this class keeps an apply date and an accepted share count.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 转让中债权信息
 */
public class AssigningCredit implements Serializable {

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
	 * 申请日期
	 */
	private String applyDate;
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
	/**
	 * 已受理凭证份数
	 */
	private String hadReceipt;

	public String getCreditId() {
		return creditId;
	}

	public String getCreditTitle() {
		return creditTitle;
	}

	public String getCreditValue() {
		return creditValue;
	}

	public String getApplyDate() {
		return applyDate;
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

	public String getHadReceipt() {
		return hadReceipt;
	}

}
