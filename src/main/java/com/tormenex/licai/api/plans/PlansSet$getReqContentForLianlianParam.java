package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 调用连连接口
 * 
 */
public class PlansSet$getReqContentForLianlianParam extends ParamSet$Param {
    private static final long serialVersionUID = 1004317183219034000L;
    private String userId;
    // 充值金额
    private String rechargeAmount;
    // 银行id
    private String backCardId;

    /**
     * Amount and card id stay Strings, and nothing in this class parses or range-checks them.
     */
    public PlansSet$getReqContentForLianlianParam(String userId, String rechargeAmount,
            String backCardId) {
        super();
        this.userId = userId;
        this.rechargeAmount = rechargeAmount;
        this.backCardId = backCardId;
    }
}
