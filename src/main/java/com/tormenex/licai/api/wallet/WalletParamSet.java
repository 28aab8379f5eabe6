/*
 * Groups wallet request parameters; FundFlowListParam carries a user id and an in/out selector and
 * hands the start and end bounds to the ParamSet.QueryParam constructor.
 */
package com.tormenex.licai.api.wallet;

import com.tormenex.licai.api.ParamSet;

/**
 * description : 钱包参数包装
 *
 */

public interface WalletParamSet {
    /**
     * 查询基金出入账流水的参数
     */
    public static class FundFlowListParam extends ParamSet.QueryParam
    {
        private static final long serialVersionUID = -9036436553693043945L;

        private String userId;

        private String inOrOut;

        public FundFlowListParam(String userId, String inOrOut, String start, String end)
        {
            // start and end are kept by the QueryParam superclass, not by this class.
            super(start, end);
            this.userId = userId;
            this.inOrOut = inOrOut;
        }

        /**
         * type:(入账、出账,0-入账;1-出账)
         */
        public static enum DealType {
            in,out
        }
    }
}
