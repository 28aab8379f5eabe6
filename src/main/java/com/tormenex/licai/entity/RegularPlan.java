/*
 * Serializable row describing one regular plan, held in RegularFragmentEntity's list. Every field
 * is a String with only a getter, including amounts, ratios, counts and status values. Any
 * arithmetic or comparison therefore needs parsing first, and a missing value reads as null.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class RegularPlan implements Serializable {

	private static final long serialVersionUID = -33169948242288342L;
	
	/**
	 * 特权字段
	 */
	private String adjustRate;
	/**
	 * 年化率
	 */
	private String annualRate;
	/**
	 * 类型
	 */
	private String borrowType;
	/**
	 * 已投金额
	 */
	private String contactAmount;
	/**
	 * 完成比例
	 */
	private String finishedRatio;
	/**
	 * 最低投资金额
	 */
	private String investMinAmount;
	/**
	 * 投资人数
	 */
	private String investUserNum;
	/**
	 * 加息状态
	 */
	private String isAdjustRate;
	/**
	 * 借款编号
	 */
	private String loanId;
	/**
	 * 在售状态
	 */
	private String openSelling;
	/**
	 * 每份投资金额
	 */
	private String perServingAmount;
	/**
	 * 计划ID
	 */
	private String planId;
	/**
	 * 产品名称
	 */
	private String productName;
	/**
	 * 剩余份数 
	 */
	private String remanAmount;
	/**
	 * 剩余期数
	 */
	private String remanPeriods;
	/**
	 * 剩余天数
	 */
	private String remanDays;
	
	/**
	 * This id stands apart from loanId and planId; nothing in this class links the three ids.
	 */
	private String scatteredLoanId;
	
	public String getRemanDays() {
		return remanDays;
	}
	
	/**
	 * Paired with getAdjustRate. The flag and the rate are separate strings, so a caller that
	 * checks one has to read the other itself.
	 */
	public String getIsAdjustRate(){
		return isAdjustRate;
	}
	
	public String getAdjustRate() {
		return adjustRate;
	}
	
	public String getInvestMinAmount() {
		return investMinAmount;
	}
	
	public String getInvestUserNum() {
		return investUserNum;
	}
	
	public String getScatteredLoanId() {
		return scatteredLoanId;
	}
	
	public String getProductName() {
		return productName;
	}
	
	public String getBorrowType() {
		return borrowType;
	}
	
	public String getAnnualRate() {
		return annualRate;
	}
	
	public String getRemanPeriods() {
		return remanPeriods;
	}
	
	public String getContactAmount() {
		return contactAmount;
	}

	/**
	 * Returns a ratio as text. Parse it before comparing, because in string order "9" sorts after
	 * "10".
	 */
	public String getFinishedRatio() {
		return finishedRatio;
	}
	
	public String getRemanAmount() {
		return remanAmount;
	}
	
	public String getPerServingAmount() {
		return perServingAmount;
	}
	
	public String getOpenSelling() {
		return openSelling;
	}
	
	public String getLoanId() {
		return loanId;
	}
	
	public String getPlanId() {
		return planId;
	}
	
}
