package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 购买时获取可用券
 * 
 */
public class PlansSet$getTicketsWhenPurcharseParam extends ParamSet$Param {
    private static final long serialVersionUID = 4963381106834264758L;
    private String userId;
    private String productType;
    private String remanPeriods;
    private String remanFlag;

    /**
     * Four Strings in field order; each is stored as given, so a null passes through unchanged.
     */
    public PlansSet$getTicketsWhenPurcharseParam(String userId, String productType,
            String remanPeriods, String remanFlag) {
        super();
        this.userId = userId;
        this.productType = productType;
        this.remanPeriods = remanPeriods;
        this.remanFlag = remanFlag;
    }
}
