package com.tormenex.licai.api.assets;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 查询总资产参数类
 */
public class AssetsParamSet$IdParam extends ParamSet$Param {

    /**
     * The UID is fixed so serialized forms stay readable when fields change; changing it breaks
     * existing streams.
     */
    private static final long serialVersionUID = 7773063209180883331L;
    private String userId;

    public AssetsParamSet$IdParam(String userId) {
        // The user id is stored as given, null included, and only this constructor sets it.
        this.userId = userId;
    }
}
