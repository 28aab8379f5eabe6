/*
 * Defines the parameter object for asset queries: a ParamSet.Param subclass that carries only a
 * user id.
 */
package com.tormenex.licai.api.assets;

import com.tormenex.licai.api.ParamSet;

/**
 * 理财资产查询参数集
 * <p>
 * 此接口封装理财资产查询参数类
 */
public interface AssetsParamSet {
    /**
     * 查询总资产参数类
     */
    public static class IdParam extends ParamSet.Param {

        private static final long serialVersionUID = 7773063209180883331L;
        private String userId;

        /**
         * The id is stored as given, with no null or format check, and this class has no getter
         * for it.
         */
        public IdParam(String userId) {
            this.userId = userId;
        }
    }
}
