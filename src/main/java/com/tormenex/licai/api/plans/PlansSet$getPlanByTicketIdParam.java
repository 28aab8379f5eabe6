package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 根据利息券ID返回产品
 * 
 */
public class PlansSet$getPlanByTicketIdParam extends ParamSet$Param {
    private static final long serialVersionUID = -4183955917488492691L;
    private String rateId;

    /**
     * Takes a single rate id, stored as given without checks.
     */
    public PlansSet$getPlanByTicketIdParam(String rateId) {
        this.rateId = rateId;
    }
}
