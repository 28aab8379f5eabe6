/*
 * Describes one plan shown in the home-page rotation. It carries the plan's ids, display name,
 * rates, amounts, progress, selling state and a countdown split into day, hour, minute and second
 * strings. Every value is a String, including the 0/1 flags and the coded types, so callers
 * compare text such as "1" rather than numbers or booleans. There are only getters, so the fields
 * are filled from outside by reflection or Java deserialization.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 首页轮循时候返回的参数
 */
public class HomePlanEntity implements Serializable {
    private static final long serialVersionUID = -4565569602945709773L;
    /**
     * 剩余天数
     */
    private String remanDays;
	/**
	 * 是否为加息标，1为是，0为否
	 */
	private String isAdjustRate;
	/**
	 * 加息利率
	 */
	private String adjustRate;
	/**
	 * 每份面值
	 */
	private String perServingAmount;
	/**
	 * 门槛
	 */
	private String investMinAmount;
	/**
	 * 是否推荐项目 1为是，0为否
	 */
	private String isRecommend;
	/**
	 * 显示名称
	 */
	private String showName;

	/**
	 * 计划Id
	 */
	private String planId;
	/**
	 * 售作类型：0：秒杀，1：封闭，2：散标
	 */
	private String sellingType;
	/**
	 * 年化率
	 */
	private String annualRate;
	/**
	 * 完成比例
	 */
	private String finishedRatio;
	/**
	 * 剩余金额
	 */
	private String remanAmount;
	/**
	 * 剩余期数
	 */
	private String remanPeriods;
	/**
	 * 散标Id
	 */
	private String scatteredLoanId;
	/**
	 * 是否开售：1是开售，0是未开售
	 */
	private String openSelling;
	private String contactAmount;
	/**
	 * 借款类型： 1A,2B,3C
	 */
	private String borrowType;
	/**
	 * 产品Name
	 */
	private String productName;
	private String loanId;
	/**
	 * 返回的分
	 */
	private String min;
	/**
	 * 返回的时
	 */
	private String hour;
	/**
	 * 返回的秒
	 */
	private String sec;
	/**
	 * 返回的天
	 */
	private String day;

	public String getRemanDays() {
		return remanDays;
	}

	/**
	 * Returns the raw flag text, so test it with "1".equals(...) instead of parsing it or treating
	 * it as a boolean.
	 */
	public String getIsAdjustRate() {
		return this.isAdjustRate;
	}

	public String getAdjustRate() {
		return this.adjustRate;
	}

	public String getInvestMinAmount() {
		return this.investMinAmount;
	}

	public String getIsRecommend() {
		return this.isRecommend;
	}

	public String getShowName() {
		return this.showName;
	}

	public String getPerServingAmount() {
		return this.perServingAmount;
	}

	public String getPlanId() {
		return this.planId;
	}

	/**
	 * Returns the code text unchanged; any value outside the documented three also passes through
	 * as is.
	 */
	public String getSellingType() {
		return this.sellingType;
	}

	public String getAnnualRate() {
		return this.annualRate;
	}

	public String getFinishedRatio() {
		return this.finishedRatio;
	}

	public String getRemanAmount() {
		return this.remanAmount;
	}

	public String getRemanPeriods() {
		return this.remanPeriods;
	}

	public String getScatteredLoanId() {
		return this.scatteredLoanId;
	}

	public String getOpenSelling() {
		return this.openSelling;
	}

	public String getContactAmount() {
		return this.contactAmount;
	}

	public String getBorrowType() {
		return this.borrowType;
	}

	public String getProductName() {
		return this.productName;
	}

	public String getLoanId() {
		return this.loanId;
	}

	/**
	 * The countdown parts are separate strings, so a caller that rebuilds a duration must combine
	 * day, hour, min and sec itself.
	 */
	public String getMin() {
		return min;
	}

	public String getHour() {
		return hour;
	}

	public String getSec() {
		return sec;
	}

	public String getDay() {
		return day;
	}

}
