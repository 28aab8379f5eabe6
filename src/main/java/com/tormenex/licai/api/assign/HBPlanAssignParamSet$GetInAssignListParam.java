package com.tormenex.licai.api.assign;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 转让列表查询参数
 */
public class HBPlanAssignParamSet$GetInAssignListParam extends ParamSet$QueryParam {
    /**
     * Fixed UID; changing it breaks deserialization of earlier forms of this class.
     */
    private static final long serialVersionUID = 6865361794526765876L;
    private String userId;
    private String orderId;

    public HBPlanAssignParamSet$GetInAssignListParam(String userId, String orderId, String nextPkId, String pageSize) {
        // The paging cursor and page size go to the parent as strings and are not parsed here.
        super(nextPkId, pageSize);
        this.userId = userId;
        this.orderId = orderId;
    }
}
