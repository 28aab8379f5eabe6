package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 获取Home页定期产品列表
 */
public class PlansSet$getRegularListParam extends ParamSet$QueryParam {
    private static final long serialVersionUID = 7716078306901243059L;
    /**
     * Fixed defaults; the constructor takes only paging and userId, so these never change.
     */
    private String planId = "108";
    private String sellingType = "1";
    private String userId;

    public PlansSet$getRegularListParam(String pageIndex, String pageSize, String userId) {
        super(pageIndex, pageSize);
        this.userId = userId;
    }
}
