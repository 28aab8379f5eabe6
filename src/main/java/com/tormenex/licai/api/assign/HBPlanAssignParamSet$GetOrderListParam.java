package com.tormenex.licai.api.assign;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 转让列表查询参数
 */
public class HBPlanAssignParamSet$GetOrderListParam extends ParamSet$QueryParam {
    private static final long serialVersionUID = 87692752362367100L;
    private String userId;
    /**
     * The status is a primitive int, so it can never be null; an unset value is 0.
     */
    private int orderStatus;

    public HBPlanAssignParamSet$GetOrderListParam(String userId, int orderStatus, String nextPkId, String pageSize) {
        // The paging cursor and page size go to the parent as strings and are not parsed here.
        super(nextPkId, pageSize);
        this.userId = userId;
        this.orderStatus = orderStatus;
    }
}
