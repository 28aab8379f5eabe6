package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 生产合同及账户授权书请求参数
 */
public class PlansSet$ProductionContractParam extends ParamSet$Param {

    private static final long serialVersionUID = 4918539909733989486L;
    private String financeID;

    /**
     * The only field; financeID is stored unchecked, null included.
     */
    public PlansSet$ProductionContractParam(String financeID) {
        this.financeID = financeID;
    }
}
