/*
 * Groups the parameter objects for plan transfer requests. Single requests extend ParamSet.Param,
 * and paged lists extend ParamSet.QueryParam. Each class copies its constructor arguments into
 * private fields without checks and has no getters here. The list classes pass nextPkId and
 * pageSize to the QueryParam constructor and keep only their user, order or status filters
 * themselves.
 */
package com.tormenex.licai.api.assign;

import com.tormenex.licai.api.ParamSet;

/**
 * 理财计划转让参数集
 * <p>
 * 此接口封装理财计划转让请求所需参数
 */
public interface HBPlanAssignParamSet {
	/**
	 * Integer status codes 2, 3 and 4 for the assignable, assigning and assigned states.
	 * GetOrderListParam also takes its orderStatus as an int.
	 */
	public static final int ASSIGNABLE = 2;
	public static final int ASSIGNING = 3;
	public static final int ASSIGNED = 4;

    /**
     *手动挑选待转让债权参数
     */
    public static class CreditAssignSelectParam extends ParamSet.Param {
        private static final long serialVersionUID = 6865361794526765876L;
        private String userId;
        private String orderId;
        /**
         * creditAcctCIDs is a single String, not a list. This class does not decide how several
         * ids are packed into it.
         */
        private String creditAcctCIDs;
        private String signFlag;

        public CreditAssignSelectParam(String userId, String orderId, String creditAcctCIDs, String signFlag) {
            super();
            this.userId = userId;
            this.orderId = orderId;
            this.creditAcctCIDs = creditAcctCIDs;
            this.signFlag = signFlag;

        }
    }

    /**
     * 转让列表查询参数
     */
    public static class GetAssignCompListParam extends ParamSet.QueryParam {
        private static final long serialVersionUID = 6865361794526765876L;
        private String userId;
        private String orderId;

        /**
         * nextPkId and pageSize are passed to QueryParam unchanged as strings. This constructor
         * does no parsing or range check on them.
         */
        public GetAssignCompListParam(String userId, String orderId, String nextPkId, String pageSize) {
            super(nextPkId, pageSize);
            this.userId = userId;
            this.orderId = orderId;
        }
    }

    /**
     * 转让列表查询参数
     */
    public static class GetAssignListParam extends ParamSet.QueryParam {
        private static final long serialVersionUID = 87692752362367100L;
        private String userId;
        private String orderId;

        public GetAssignListParam(String userId, String orderId, String nextPkId, String pageSize) {
            super(nextPkId, pageSize);
            this.userId = userId;
            this.orderId = orderId;
        }
    }

    /**
     * 转让列表查询参数
     */
    public static class GetInAssignListParam extends ParamSet.QueryParam {
        private static final long serialVersionUID = 6865361794526765876L;
        private String userId;
        private String orderId;

        public GetInAssignListParam(String userId, String orderId, String nextPkId, String pageSize) {
            super(nextPkId, pageSize);
            this.userId = userId;
            this.orderId = orderId;
        }
    }

    /**
     * 转让列表查询参数
     */
    public static class GetOrderListParam extends ParamSet.QueryParam {
        private static final long serialVersionUID = 87692752362367100L;
        private String userId;
        private int orderStatus;

        /**
         * Unlike the other list parameters, this one filters by an int orderStatus instead of an
         * orderId.
         */
        public GetOrderListParam(String userId, int orderStatus, String nextPkId, String pageSize) {
            super(nextPkId, pageSize);
            this.userId = userId;
            this.orderStatus = orderStatus;
        }
    }

    /**
     *快速签约参数
     */
    public static class QuickCreditParam extends ParamSet.Param {
        private static final long serialVersionUID = 6865361794526765876L;
        private String userId;
        private String orderId;
        private String signFlag;

        /**
         * Holds the same fields as CreditAssignSelectParam except creditAcctCIDs, so no individual
         * credits are named in this request.
         */
        public QuickCreditParam(String userId, String orderId, String signFlag) {
            super();
            this.userId = userId;
            this.orderId = orderId;
            this.signFlag = signFlag;
        }
    }
}
