package com.tormenex.licai.api.benefits;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 我的邀请列表参数类
 *
 */
public class BenefitsParamSet$MyInvitationListParam extends ParamSet$QueryParam {

    private static final long serialVersionUID = 6006503580354892860L;
    private String userId;

    /**
     * The paging cursor and page size go to the parent as strings and are not parsed here.
     */
    public BenefitsParamSet$MyInvitationListParam(String userId, String nextPkId, String pageSize) {
        super(nextPkId, pageSize);
        this.userId = userId;
    }

}
