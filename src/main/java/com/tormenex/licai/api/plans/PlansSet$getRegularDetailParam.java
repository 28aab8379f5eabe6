package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 集合详情
 */
public class PlansSet$getRegularDetailParam extends ParamSet$Param {
    private static final long serialVersionUID = -5177273687295880950L;

    private String userId;
    private String orderId;
    private String loanId;

    /**
     * Arguments run orderId, loanId, userId, which is not the field order.
     */
    public PlansSet$getRegularDetailParam(String orderId, String loanId, String userId) {
        this.orderId = orderId;
        this.loanId = loanId;
        this.userId = userId;
    }
}
