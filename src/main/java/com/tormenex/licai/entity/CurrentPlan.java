package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * Plan offered for investment. All values are strings as received, including the amounts, the
 * rates and the remaining time.
 */
public class CurrentPlan implements Serializable {

	private static final long serialVersionUID = -7282882827272040698L;

	private String id;

	// 产品名称
	private String productName;

	// 年化率
	private String annualRate;

	// 周期
	private String day;

	// 可投金额
	private String remanAmount;

	// 认购总额
	private String saleTotalAmount;

	// 完成情况
	private String finishedRatio;

	// 剩余时间(分钟)
	private String min;

	// 剩余时间(秒)
	private String sec;

	// 剩余时间(小时)
	private String hour;

	// 起投金额
	private String investMinAmount;
	
	// 购买人数
	private String investUserNum;
	
	private String loanId; // 借款标识

	// 是否调息
	private String isAdjustRate;

	//计划id
	private String planId;
	
	//剩余期数
	private String remanPeriods;

	//调息差(调息差=调息后补贴基金码年利率-调息后产品年利率，如果小于0", 0表示不填写调息差信息)
	private String adjustRate;

	//募集期产品id
	private String bidId;


	/**
	 * bidId, remanPeriods and planId have getters but no setters, unlike most fields here, so they
	 * are filled only from outside the class.
	 */
	public String getBidId() {
		return bidId;
	}

	public String getRemanPeriods() {
		return remanPeriods;
	}

	public String getPlanId() {
		return planId;
	}
	/**
	 * A string flag whose values are not checked here.
	 */
	public String getIsAdjustRate() {
		return isAdjustRate;
	}

	/**
	 * For example, a subsidy rate of 8.0 and a product rate of 7.5 give "0.5". Per the field note,
	 * 0 means no difference is shown.
	 */
	public String getAdjustRate() {
		return adjustRate;
	}

	public String getLoanId() {
		return loanId;
	}
	
	public String getInvestUserNum() {
		return investUserNum;
	}

	/**
	 * Remaining time is split across the hour, min and sec fields. This class never combines them
	 * into one total.
	 */
	public String getMin() {
		return min;
	}

	public String getSec() {
		return sec;
	}

	public String getHour() {
		return hour;
	}

	public String getDay() {
		return day;
	}

	public String getProductName() {
		return productName;
	}

	public String getAnnualRate() {
		return annualRate;
	}

	public String getRemanAmount() {
		return remanAmount;
	}

	public String getSaleTotalAmount() {
		return saleTotalAmount;
	}

	public String getId() {
		return id;
	}

	public String getInvestMinAmount() {
		return investMinAmount;
	}

	public String getFinishedRatio() {
		return finishedRatio;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setAnnualRate(String annualRate) {
		this.annualRate = annualRate;
	}

	public void setRemanAmount(String remanAmount) {
		this.remanAmount = remanAmount;
	}

	public void setSaleTotalAmount(String saleTotalAmount) {
		this.saleTotalAmount = saleTotalAmount;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInvestMinAmount(String investMinAmount) {
		this.investMinAmount = investMinAmount;
	}

	public void setFinishedRatio(String finishedRatio) {
		this.finishedRatio = finishedRatio;
	}

	public void setMin(String min) {
		this.min = min;
	}

	public void setSec(String sec) {
		this.sec = sec;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public void setLoanId(String loanId) {
		this.loanId = loanId;
	}

	public void setInvestUserNum(String investUserNum) {
		this.investUserNum = investUserNum;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public void setIsAdjustRate(String isAdjustRate) {
		this.isAdjustRate = isAdjustRate;
	}

	public void setAdjustRate(String adjustRate) {
		this.adjustRate = adjustRate;
	}
}
