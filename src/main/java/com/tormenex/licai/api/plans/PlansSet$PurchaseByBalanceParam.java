package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 使用余额购买请求参数
 * 
 */
public class PlansSet$PurchaseByBalanceParam extends ParamSet$Param {
    private static final long serialVersionUID = 8770963225672246384L;

    private String userId;
    // 份数
    private String buyAmount;
    // 产品ID
    private String finaceId;
    // 购买期限类型
    private String cycleMatchType;
    // 邀请码
    private String invitationCd;
    // order表中的passwordCash属性
    private String passwordCash;
    // app_loan_product表中的id属性
    private String voucherId;

    /**
     * userId comes before buyAmount here, unlike PurcharseUPlanParam where buyAmount is first. All
     * seven are Strings, so swapped arguments compile without error.
     */
    public PlansSet$PurchaseByBalanceParam(String userId, String buyAmount, String finaceId,
            String cycleMatchType, String invitationCd, String passwordCash,
            String voucherId) {
        super();
        this.userId = userId;
        this.buyAmount = buyAmount;
        this.finaceId = finaceId;
        this.cycleMatchType = cycleMatchType;
        this.invitationCd = invitationCd;
        this.passwordCash = passwordCash;
        this.voucherId = voucherId;
    }
}
