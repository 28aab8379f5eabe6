package com.tormenex.licai.api.benefits;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 获取我的推荐码参数类
 *
 */
public class BenefitsParamSet$GetMyInvitationCdParam extends ParamSet$Param {

    private static final long serialVersionUID = 6006503580354892860L;
    /**
     * The user id is stored as given, null included, and only this constructor sets it.
     */
    private String userId;

    public BenefitsParamSet$GetMyInvitationCdParam(String userId) {
        this.userId = userId;
    }

}
