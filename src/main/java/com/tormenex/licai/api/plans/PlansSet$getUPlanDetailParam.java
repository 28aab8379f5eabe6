package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * U+1产品详情
 */
public class PlansSet$getUPlanDetailParam extends ParamSet$Param {
    private static final long serialVersionUID = 5227044788800451128L;

    //U计划Id
    private String productId;
    //用户Id
    private String userId;

    /**
     * Shared by getUPlanHome and getUPlanDetail; productId comes first and userId second.
     */
    public PlansSet$getUPlanDetailParam(String productId, String userId) {
        super();
        this.productId = productId;
        this.userId = userId;
    }
}
