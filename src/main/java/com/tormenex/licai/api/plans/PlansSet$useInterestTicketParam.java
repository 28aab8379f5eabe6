package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 利息券使用
 * 
 */
public class PlansSet$useInterestTicketParam extends ParamSet$Param {
    private static final long serialVersionUID = -1356066617248859721L;
    private String rateIds;
    private String orderId;
    private String productId;
    private String userId;

    /**
     * rateIds is stored as one String without splitting; all four arguments are Strings in field
     * order.
     */
    public PlansSet$useInterestTicketParam(String rateIds, String orderId, String productId, String userId) {
        this.rateIds = rateIds;
        this.orderId = orderId;
        this.productId = productId;
        this.userId = userId;
    }
}
