package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 利息券可用产品列表
 *
 */
public class PlansSet$getInterestTicketParam extends ParamSet$QueryParam {
    private static final long serialVersionUID = -5761165197703734721L;
    private String status;
    private String mobile;
    private String userId;
    private String product;

    /**
     * Paging values go to ParamSet$QueryParam as Strings; the other four are stored without
     * validation.
     */
    public PlansSet$getInterestTicketParam(String pageIndex, String pageSize, String status, String mobile, String userId, String product) {
        super(pageIndex, pageSize);
        this.status = status;
        this.mobile = mobile;
        this.userId = userId;
        this.product = product;
    }
}
