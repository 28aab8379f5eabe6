/*
 * Holds one order's String fields behind getters and works out two yes/no answers by comparing
 * flag strings with the constant "Y".
 */
package com.tormenex.licai.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 我的订单信息
 *
 */
public class Order implements Serializable {
	/**
	 * Shared by isAssignable and isCreditFlag as the single value that counts as true for both
	 * flags.
	 */
	private static final String TYPA_ASSIGN = "Y";
	private static final long serialVersionUID = 8175358433105928193L;
	private String orderId;
	private String orderState;// 订单状态
	private String orderValue;
	private String financeID;// 产品ID
	private String financeName;// 产品名称
	private String financeNameMain;
	private String baseLockPeriod;
	private String investAmount;
	private String preMatchAmount;// 已匹配金额
	private String investDate;// 购买日期
	private String lockTime;
	private String creditFlag;
	private String lastUpateDate;
	private String mainFinanceId;
	private String income;// 已赚收益
	private String assignFlag;// 理财计划是否可以转让
	
	public String getOrderId() {
		return orderId;
	}
	public String getOrderState() {
		return orderState;
	}
	public String getPreMatchAmount() {
		return preMatchAmount;
	}
	public String getInvestAmount() {
		return investAmount;
	}
	public String getInvestDate() {
		return investDate;
	}
	public String getLockTime() {
		return lockTime;
	}
	public String getCreditFlag() {
		return creditFlag;
	}
	public String getFinanceID() {
		return financeID;
	}
	public String getFinanceName() {
		return financeName;
	}
	public String getFinanceNameMain() {
		return financeNameMain;
	}
	public String getBaseLockPeriod() {
		return baseLockPeriod;
	}
	public String getOrderValue() {
		return orderValue;
	}
	public String getLastUpateDate() {
		return lastUpateDate;
	}
	public String getMainFinanceId() {
		return mainFinanceId;
	}
	public String getIncome() {
		return income;
	}
	public String getAssignFlag() {
		return assignFlag;
	}
	
	/**
	 * TextUtils.equals accepts null, so a missing assignFlag gives false. The match is exact and
	 * case-sensitive, so "y" or "Yes" also give false.
	 */
	public boolean isAssignable() {
		return TextUtils.equals(assignFlag, TYPA_ASSIGN);
	}

	/**
	 * Runs the same test as isAssignable but on creditFlag: "Y" gives true, while "N" or null
	 * gives false. getCreditFlag still returns the raw string.
	 */
	public boolean isCreditFlag() {
		return TextUtils.equals(creditFlag, TYPA_ASSIGN);
	}
}
