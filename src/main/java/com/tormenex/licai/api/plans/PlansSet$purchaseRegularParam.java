package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 集合购买
 * 
 */
public class PlansSet$purchaseRegularParam extends ParamSet$Param {
    private static final long serialVersionUID = -9123331513380305769L;
    // 定期投资额度
    private String buyCount;
    /**
     * 投标ID
     */
    private String scatteredLoanId;
    // 是否创造条件标志
    private String setupFlag;
    // 购买期限类型
    private String cycleMatchType;
    // 理财计划id（app_plan表中的id属性）
    private String planId;
    // 产品id
    private String loanId;
    // 用户id
    private String userId;
    // 交易密码
    private String passwordCash;
    // 剩余还款期数（天数）
    private String investPeriod;
    /**
     * 利息券id（app_loan_tick表中的id属性）列表以逗号分隔的列表
     */
    private String rateIds;
    // 剩余还款天数
    private String remanDays;
    /**
     * app_loan_product表中的id属性
     */
    private String voucherId;

    /**
     * Ten String arguments, with voucherId first and userId second. The order differs from the
     * fields, so check each call site.
     */
    public PlansSet$purchaseRegularParam(String voucherId, String userId, String buyCount, String scatteredLoanId, String planId, String loanId, String passwordCash,
            String rateIds, String investPeriod, String remanDays) {
        this.buyCount = buyCount;
        this.scatteredLoanId = scatteredLoanId;
        // setupFlag and cycleMatchType are fixed to "2" and "3" for every instance, and callers
        // cannot choose them.
        this.setupFlag = String.valueOf(2);
        this.cycleMatchType = String.valueOf(3);
        this.planId = planId;
        this.loanId = loanId;
        this.userId = userId;
        this.passwordCash = passwordCash;
        this.investPeriod = investPeriod;
        this.rateIds = rateIds;
        this.remanDays = remanDays;
        this.voucherId = voucherId;
    }
}
