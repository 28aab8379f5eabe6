package com.tormenex.licai.api.assign;

import com.tormenex.licai.api.ParamSet$Param;

/**
 *快速签约参数
 */
public class HBPlanAssignParamSet$QuickCreditParam extends ParamSet$Param {
    private static final long serialVersionUID = 6865361794526765876L;
    private String userId;
    private String orderId;
    /**
     * The sign flag is stored as given and is not checked against any set of values.
     */
    private String signFlag;

    /**
     * All three values are stored unchecked; none may be relied on to be non-null.
     */
    public HBPlanAssignParamSet$QuickCreditParam(String userId, String orderId, String signFlag) {
        super();
        this.userId = userId;
        this.orderId = orderId;
        this.signFlag = signFlag;
    }
}
