package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * banner请求参数
 * 
 */
public class PlansSet$GetBannerListParam extends ParamSet$Param {
    private static final long serialVersionUID = 7477904084045046291L;
    /**
     * Private and never reassigned in this class, so every instance holds "1".
     */
    private String platform = "1";
}
