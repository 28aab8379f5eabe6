package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 购买U+1产品
 */
public class PlansSet$PurcharseUPlanParam extends ParamSet$Param {
    private static final long serialVersionUID = -870032619181213762L;

    //购买份数
    private String buyAmount;
    //用户Id
    private String userId;
    // 产品id
    private String productId;
    // 日期类型
    private String cycleMatchType;
    // 邀请码
    private String invitationCd;
    // order表中的passwordCash属性
    private String passwordCash;
    // app_loan_product表中的id属性
    private String voucherId;
    // 利息券id（app_loan_tick表中的id属性）列表以逗号分隔的列表
    private String rateIds;

    /**
     * Argument order differs from field order, and buyAmount comes first here. All eight are
     * Strings, so a swapped pair still compiles and goes unnoticed.
     */
    public PlansSet$PurcharseUPlanParam(String buyAmount, String userId, String productId, String cycleMatchType, String invitationCd, String passwordCash, String voucherId, String rateIds) {
        super();
        this.userId = userId;
        this.productId = productId;
        this.cycleMatchType = cycleMatchType;
        this.invitationCd = invitationCd;
        this.passwordCash = passwordCash;
        this.voucherId = voucherId;
        this.rateIds = rateIds;
        this.buyAmount = buyAmount;
    }
}
