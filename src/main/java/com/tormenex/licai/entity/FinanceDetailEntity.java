/*
 * Holds the finance summary that comes back with a result code and message. It carries the
 * investor count, the daily-task flag, the total and yesterday's income, the current plan list,
 * several rate-rise values and the account balance. Every value, numbers included, is kept as a
 * String, and the class has only getters, so its fields stay null unless filled by reflection or
 * Java deserialization.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.util.List;

/**
 * 理财
 */
public class FinanceDetailEntity extends Result {

    private static final long serialVersionUID = -5214066193153023486L;

    /**
     * Hands the code and message to Result and leaves every field of this class null.
     */
    public FinanceDetailEntity(String resultCode, String resultInfo) {
        super(resultCode, resultInfo);

    }

    /**
     * 累计投资人数
     */
    private String peoplenum;
    /**
     * 是否完成每日任务（0否 1是）
     */
    private String isCompleteTask;
    /**
     * 累计收益
     */
    private String incomeTotal;
    /**
     * 现有计划列表
     */
    private List<CurrentPlan> list;
    /**
     * 调整加息
     */
    private String adjustRate;
    /**
     * 优惠券加息
     */
    private String couponsRateRises;
    /**
     * 签到加息
     */
    private String signInRateRises;
    /**
     * 当前年化
     */
    private String currentIncome;
    /**
     * 昨日收益
     */
    private String yesterdayGain;
    
    /**
     * 账户金额
     */
    private String accountAmount;
    
    public String getAnnualizedReturnRate() {
		return annualizedReturnRate;
	}


	public String getAccountAmount() {
		return accountAmount;
	}

	/**
     * 年化收益
     */
    private String annualizedReturnRate;
    

    public String getPeoplenum() {
        return peoplenum;
    }

    public String getIsCompleteTask() {
        return isCompleteTask;
    }

    
    public String getSignInRateRises() {
        return signInRateRises;
    }

    /**
     * Returns the stored list object itself, not a copy, so a caller that edits it changes this
     * entity; it is null when no list was filled in.
     */
    public List<CurrentPlan> getList() {
        return this.list;
    }

    public String getAdjustRate() {
        return this.adjustRate;
    }

    public String getCouponsRateRises() {
        return this.couponsRateRises;
    }

    public String getCurrentIncome() {
        return this.currentIncome;
    }

    public String getYesterdayGain() {
        return this.yesterdayGain;
    }

    public String getIncomeTotal() {
        return this.incomeTotal;
    }
}
