package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 取得普通理财投资合同
 */
public class PlansSet$getContractParam extends ParamSet$Param {
    private static final long serialVersionUID = 1678033293472343583L;

    private String orderId;

    private String sloanId;

    private String type;

    /**
     * Leaves orderId and sloanId null; use the longer overloads when an order applies.
     */
    public PlansSet$getContractParam(String type) {
        super();
        this.type = type;
    }

    /**
     * sloanId stays null.
     */
    public PlansSet$getContractParam(String type, String orderId) {
        this.type = type;
        this.orderId = orderId;
    }

    public PlansSet$getContractParam(String type, String orderId, String sloanId) {
        this.type = type;
        this.orderId = orderId;
        this.sloanId = sloanId;
    }
}
