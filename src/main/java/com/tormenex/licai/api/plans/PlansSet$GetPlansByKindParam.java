package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 具体的理财产品
 * 
 */
public class PlansSet$GetPlansByKindParam extends ParamSet$Param {
    private static final long serialVersionUID = 5840536001155998994L;
    // 种类ID
    private String categoryId;

    /**
     * categoryId is stored as given, and neither null nor empty is rejected.
     */
    public PlansSet$GetPlansByKindParam(String categoryId) {
        super();
        this.categoryId = categoryId;
    }

}
