package com.tormenex.licai.api.assign;

import com.tormenex.licai.api.ParamSet$Param;

/**
 *手动挑选待转让债权参数
 */
public class HBPlanAssignParamSet$CreditAssignSelectParam extends ParamSet$Param {
    /**
     * This UID is fixed; changing it makes earlier serialized forms of this class unreadable.
     */
    private static final long serialVersionUID = 6865361794526765876L;
    private String userId;
    private String orderId;
    /**
     * All selected credit ids travel in this one string, not in a list.
     */
    private String creditAcctCIDs;
    private String signFlag;

    public HBPlanAssignParamSet$CreditAssignSelectParam(String userId, String orderId, String creditAcctCIDs, String signFlag) {
        // No argument is checked here; nulls and empty strings are stored as given.
        super();
        this.userId = userId;
        this.orderId = orderId;
        this.creditAcctCIDs = creditAcctCIDs;
        this.signFlag = signFlag;

    }
}
