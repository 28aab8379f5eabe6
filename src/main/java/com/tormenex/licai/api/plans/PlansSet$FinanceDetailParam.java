package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 理财详情请求参数
 */
public class PlansSet$FinanceDetailParam extends ParamSet$Param {
    private static final long serialVersionUID = -2862405232122007377L;

    private String userId;
    private String finaceId;

    /**
     * Both ids are stored as given, and neither null nor empty is rejected.
     */
    public PlansSet$FinanceDetailParam(String userId, String finaceId) {
        this.userId = userId;
        this.finaceId = finaceId;
    }
}
