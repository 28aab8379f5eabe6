package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

/**
 * uPlan首页数据实体类
 *
 */
public class UPlanHomeEntity extends Result {

    private static final long serialVersionUID = -6590713676205648527L;


    /**
     * returnRate (string, optional): 回报率 ,
     * totalAssets (string, optional): 总资产 ,
     * curBondAmount (string, optional): 债权总额 ,
     * matchAmount (string, optional): 剩余可投金额 ,
     * yesterdayYield (string, optional): 昨日利率 ,
     * yesterdayIncome (string, optional): 昨日收益 ,
     * todayInvestNum (string, optional): 今日新投份数
     */

    private String returnRate;
    private String totalAssets;
    private String curBondAmount;
    private String matchAmount;
    private String yesterdayYield;
    private String yesterdayIncome;
    private String todayInvestNum;


    /**
     * All figures are strings, including rates, amounts and counts, so parse them before any
     * arithmetic.
     */
    public String getReturnRate() {
        return returnRate;
    }

    public String getTotalAssets() {
        return totalAssets;
    }

    public String getCurBondAmount() {
        return curBondAmount;
    }

    public String getMatchAmount() {
        return matchAmount;
    }

    public String getYesterdayYield() {
        return yesterdayYield;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public String getTodayInvestNum() {
        return todayInvestNum;
    }

    /**
     * Only result and message are passed up. The data fields are not set here.
     */
    public UPlanHomeEntity(String result, String message) {
        super(result, message);
    }


}
