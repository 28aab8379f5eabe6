/*
 * Defines parameter objects for benefit queries. One plain ParamSet.Param serves the invitation
 * code, and two paged ParamSet.QueryParam classes serve the invitation and win lists. Beyond
 * paging, each holds only a user id.
 */
package com.tormenex.licai.api.benefits;

import com.tormenex.licai.api.ParamSet;

/**
 * 理财福利参数集
 * <p>
 * 此接口封装理财福利查询参数类
 */
public interface BenefitsParamSet {
    /**
     * 获取我的推荐码参数类
     *
     */
    public static class GetMyInvitationCdParam extends ParamSet.Param {

        private static final long serialVersionUID = 6006503580354892860L;
        private String userId;

        public GetMyInvitationCdParam(String userId) {
            this.userId = userId;
        }

    }

    /**
     * 我的邀请列表参数类
     *
     */
    public static class MyInvitationListParam extends ParamSet.QueryParam {

        private static final long serialVersionUID = 6006503580354892860L;
        private String userId;

        /**
         * nextPkId and pageSize are forwarded to QueryParam, and only userId is stored here.
         */
        public MyInvitationListParam(String userId, String nextPkId, String pageSize) {
            super(nextPkId, pageSize);
            this.userId = userId;
        }

    }

    /**
     * 我的投资品福利列表参数类
     *
     */
    public static class MyWinListParam extends ParamSet.QueryParam {

        private static final long serialVersionUID = 3732857563179012449L;
        private String userId;

        /**
         * Built the same way as MyInvitationListParam, but with its own serialVersionUID.
         */
        public MyWinListParam(String userId, String nextPkId, String pageSize) {
            super(nextPkId, pageSize);
            this.userId = userId;
        }

    }
}
