/*
 * Holds one plan's sale terms as serializable String fields with getters only; nothing in the
 * class assigns or checks them.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class Plan implements Serializable {
	private static final long serialVersionUID = -8248045157630592574L;

	private String name;
	private String introduce;
	private String features;
	/**
	 * Rates, money limits and counts are text, so comparing an amount with minInvestMoney or
	 * maxInvestMoney needs parsing, and this class enforces no range between them.
	 */
	private String expectedRate;
	private String minInvestMoney;
	private String perCapitaAmount;
	private String headCount;
	private String totalLimit;
	private String baseLockPeriod;
	private String reseiptType;// 计算收益方式
	/**
	 * The selling-window times are raw strings with no parsing or ordering check here, so a begin
	 * time later than the end time passes through unchanged.
	 */
	private String planBeginSellingTime;
	private String planEndSellingTime;
	/**
	 * enableBuy and isSupInvitationCd are Strings rather than booleans, and no method here maps
	 * them to true or false.
	 */
	private String enableBuy;// 施行开关
	private String planId;
	private String cycleMatchType;
	private String coagency;
	private String assignRatio;
	private String withdrawalRate;// 手续费
	private String maxInvestMoney;
	private String isSupInvitationCd;

	public String getExpectedRate() {
		return expectedRate;
	}

	public String getMinInvestMoney() {
		return minInvestMoney;
	}

	public String getHeadCount() {
		return headCount;
	}

	public String getName() {
		return name;
	}

	public String getTotalLimit() {
		return totalLimit;
	}

	public String getPerCapitaAmount() {
		return perCapitaAmount;
	}

	public String getWithdrawalRate() {
		return withdrawalRate;
	}

	public String getCoagency() {
		return coagency;
	}

	public String getIntroduce() {
		return introduce;
	}

	public String getBaseLockPeriod() {
		return baseLockPeriod;
	}

	public String getPlanBeginSellingTime() {
		return planBeginSellingTime;
	}

	public String getPlanEndSellingTime() {
		return planEndSellingTime;
	}

	public String getEnableBuy() {
		return enableBuy;
	}

	public String getCycleMatchType() {
		return cycleMatchType;
	}

	public String getAssignRatio() {
		return assignRatio;
	}

	public String getReseiptType() {
		return reseiptType;
	}

	public String getIsSupInvitationCd() {
		return isSupInvitationCd;
	}

	public String getMaxInvestMoney() {
		return maxInvestMoney;
	}

	public String getFeatures() {
		return features;
	}

	public String getPlanId() {
		return planId;
	}

}
