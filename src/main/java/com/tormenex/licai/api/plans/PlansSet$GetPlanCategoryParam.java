package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 二级列表参数
 * 
 */
public class PlansSet$GetPlanCategoryParam extends ParamSet$Param {
    /**
     * Carries no fields of its own, only what ParamSet$Param holds.
     */
    private static final long serialVersionUID = 7477904084045046291L;
}
