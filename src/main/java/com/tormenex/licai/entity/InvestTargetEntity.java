/*
 * One investment target: its term, remaining claim amount, remaining days and product name. All
 * are Strings read through getters only and filled from outside by reflection or Java
 * deserialization.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class InvestTargetEntity implements Serializable {

	private static final long serialVersionUID = -3077375909204655492L;

	/**
	 * 投资期限
	 */
	private String investPeriod;

	/**
	 * 剩余债权总额
	 */
	private String remanAmount;

	/**
	 * 剩余天数
	 */
	private String remanDays;

	/**
	 * 产品名称
	 */
	private String productName;

	public String getInvestPeriod() {
		return this.investPeriod;
	}

	public String getRemanAmount() {
		return this.remanAmount;
	}

	public String getRemanDays() {
		return this.remanDays;
	}

	public String getProductName() {
		return this.productName;
	}

}
