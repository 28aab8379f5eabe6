/*
 * Defines the request parameter objects for the plan operations declared in IPlansMethod, one
 * nested static class per request. Each class extends ParamSet.Param, or ParamSet.QueryParam for
 * the two paged requests. Each class keeps its own values, if any, as private String fields. These
 * are set once, through a constructor or a field initializer, and no class declares a setter, so a
 * caller fixes every value at construction time. A few classes also supply constant values that no
 * constructor argument can change.
 */
package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet;

/**
 * Holds the plan request parameter types as nested classes.
 */
public interface PlansSet {
    /**
     * 理财详情请求参数
     */
    public static class FinanceDetailParam extends ParamSet.Param {
        /**
         * Kept constant so serialized forms of this class stay compatible; changing the value
         * breaks deserialization of instances written with the old one.
         */
        private static final long serialVersionUID = -2862405232122007377L;

        private String userId;
        private String finaceId;

        /**
         * Both ids are stored exactly as given, with no check for null or empty values.
         */
        public FinanceDetailParam(String userId, String finaceId) {
            this.userId = userId;
            this.finaceId = finaceId;
        }
    }

    /**
     * banner请求参数
     * 
     */
    public static class GetBannerListParam extends ParamSet.Param {
        private static final long serialVersionUID = 7477904084045046291L;
        /**
         * The field initializer gives every instance platform "1", and the class has no
         * constructor argument or setter that could replace it.
         */
        private String platform = "1";
    }

    /**
     * 二级列表参数
     * 
     */
    public static class GetPlanCategoryParam extends ParamSet.Param {
        /**
         * Carries no fields of its own, only what ParamSet.Param holds.
         */
        private static final long serialVersionUID = 7477904084045046291L;
    }

    /**
     * 具体的理财产品
     * 
     */
    public static class GetPlansByKindParam extends ParamSet.Param {
        private static final long serialVersionUID = 5840536001155998994L;
        // 种类ID
        private String categoryId;

        /**
         * The explicit super() runs the ParamSet.Param no-argument constructor first, then the
         * category id is stored unchecked.
         */
        public GetPlansByKindParam(String categoryId) {
            super();
            this.categoryId = categoryId;
        }

    }

    /**
     * 生产合同及账户授权书请求参数
     */
    public static class ProductionContractParam extends ParamSet.Param {

        private static final long serialVersionUID = 4918539909733989486L;
        private String financeID;

        /**
         * Only the finance id is set here; everything else comes from ParamSet.Param.
         */
        public ProductionContractParam(String financeID) {
            this.financeID = financeID;
        }
    }

    /**
     * 购买U+1产品
     */
    public static class PurcharseUPlanParam extends ParamSet.Param {
        private static final long serialVersionUID = -870032619181213762L;

        //购买份数
        private String buyAmount;
        //用户Id
        private String userId;
        // 产品id
        private String productId;
        // 日期类型
        private String cycleMatchType;
        // 邀请码
        private String invitationCd;
        // order表中的passwordCash属性
        private String passwordCash;
        // app_loan_product表中的id属性
        private String voucherId;
        // 利息券id（app_loan_tick表中的id属性）列表以逗号分隔的列表
        private String rateIds;

        /**
         * Argument order differs from field order: buyAmount is the first parameter but is
         * assigned last. All eight parameters are Strings, so swapping two arguments at a call
         * site still compiles and silently stores values in the wrong fields. Callers must follow
         * the signature's order, not the field list.
         */
        public PurcharseUPlanParam(String buyAmount, String userId, String productId, String cycleMatchType, String invitationCd, String passwordCash, String voucherId, String rateIds) {
            super();
            this.userId = userId;
            this.productId = productId;
            this.cycleMatchType = cycleMatchType;
            this.invitationCd = invitationCd;
            this.passwordCash = passwordCash;
            this.voucherId = voucherId;
            this.rateIds = rateIds;
            this.buyAmount = buyAmount;
        }
    }

    /**
     * 使用余额购买请求参数
     * 
     */
    public static class PurchaseByBalanceParam extends ParamSet.Param {
        private static final long serialVersionUID = 8770963225672246384L;

        private String userId;
        // 份数
        private String buyAmount;
        // 产品ID
        private String finaceId;
        // 购买期限类型
        private String cycleMatchType;
        // 邀请码
        private String invitationCd;
        // order表中的passwordCash属性
        private String passwordCash;
        // app_loan_product表中的id属性
        private String voucherId;

        /**
         * Here userId comes first, while PurcharseUPlanParam starts with buyAmount. With seven
         * String parameters, mixing up the two call shapes compiles without error.
         */
        public PurchaseByBalanceParam(String userId, String buyAmount, String finaceId,
                String cycleMatchType, String invitationCd, String passwordCash,
                String voucherId) {
            super();
            this.userId = userId;
            this.buyAmount = buyAmount;
            this.finaceId = finaceId;
            this.cycleMatchType = cycleMatchType;
            this.invitationCd = invitationCd;
            this.passwordCash = passwordCash;
            this.voucherId = voucherId;
        }
    }

    /**
     * 取得普通理财投资合同
     */
    public static class getContractParam extends ParamSet.Param {
        private static final long serialVersionUID = 1678033293472343583L;

        private String orderId;

        private String sloanId;

        private String type;

        /**
         * The three overloads set type plus a growing number of ids, and any id not passed stays
         * null. For example, the two-argument form leaves sloanId null, and the one-argument form
         * leaves both orderId and sloanId null.
         */
        public getContractParam(String type) {
            super();
            this.type = type;
        }

        public getContractParam(String type, String orderId) {
            this.type = type;
            this.orderId = orderId;
        }

        public getContractParam(String type, String orderId, String sloanId) {
            this.type = type;
            this.orderId = orderId;
            this.sloanId = sloanId;
        }
    }

    /**
     * 利息券可用产品列表
     *
     */
    public static class getInterestTicketParam extends ParamSet.QueryParam {
        private static final long serialVersionUID = -5761165197703734721L;
        private String status;
        private String mobile;
        private String userId;
        private String product;

        /**
         * Paging values go to ParamSet.QueryParam as Strings; the other four are stored without
         * validation.
         */
        public getInterestTicketParam(String pageIndex, String pageSize, String status, String mobile, String userId, String product) {
            super(pageIndex, pageSize);
            this.status = status;
            this.mobile = mobile;
            this.userId = userId;
            this.product = product;
        }
    }

    /**
     * 根据利息券ID返回产品
     * 
     */
    public static class getPlanByTicketIdParam extends ParamSet.Param {
        private static final long serialVersionUID = -4183955917488492691L;
        private String rateId;

        /**
         * Stores the single rate id without checks.
         */
        public getPlanByTicketIdParam(String rateId) {
            this.rateId = rateId;
        }
    }

    /**
     * 购买前查看合同
     */
    public static class getPlanContractBeforePurchase extends ParamSet.Param {
        private static final long serialVersionUID = 7640162832783384951L;

        private String loanMonths;

        private String productId;

        // 合同类型
        private String type;

        /**
         * Parameters run type, loanMonths, productId, but the fields are declared loanMonths,
         * productId, type. loanMonths stays a String and is not parsed, so a non-numeric value is
         * accepted here.
         */
        public getPlanContractBeforePurchase(String type, String loanMonths, String productId) {
            super();
            this.type = type;
            this.loanMonths = loanMonths;
            this.productId = productId;
        }

    }

    /**
     * 集合详情
     */
    public static class getRegularDetailParam extends ParamSet.Param {
        private static final long serialVersionUID = -5177273687295880950L;

        private String userId;
        private String orderId;
        private String loanId;

        /**
         * Takes orderId, loanId, userId in that order, although userId is declared first. A call
         * that passes userId first would store it as orderId.
         */
        public getRegularDetailParam(String orderId, String loanId, String userId) {
            this.orderId = orderId;
            this.loanId = loanId;
            this.userId = userId;
        }
    }

    /**
     * 获取Home页定期产品列表
     */
    public static class getRegularListParam extends ParamSet.QueryParam {
        private static final long serialVersionUID = 7716078306901243059L;
        /**
         * These initializers are the only source of planId and sellingType. The constructor takes
         * just paging and userId, so every instance carries planId "108" and sellingType "1".
         */
        private String planId = "108";
        private String sellingType = "1";
        private String userId;

        /**
         * The paging Strings go straight to the ParamSet.QueryParam constructor; userId is stored
         * unchecked.
         */
        public getRegularListParam(String pageIndex, String pageSize, String userId) {
            super(pageIndex, pageSize);
            this.userId = userId;
        }
    }

    /**
     * 调用连连接口
     * 
     */
    public static class getReqContentForLianlianParam extends ParamSet.Param {
        private static final long serialVersionUID = 1004317183219034000L;
        private String userId;
        // 充值金额
        private String rechargeAmount;
        // 银行id
        private String backCardId;

        /**
         * rechargeAmount is kept as a String and is neither parsed nor range-checked here, so a
         * value such as "-5" is stored as is.
         */
        public getReqContentForLianlianParam(String userId, String rechargeAmount,
                String backCardId) {
            super();
            this.userId = userId;
            this.rechargeAmount = rechargeAmount;
            this.backCardId = backCardId;
        }
    }

    /**
     * 购买时获取可用券
     * 
     */
    public static class getTicketsWhenPurcharseParam extends ParamSet.Param {
        private static final long serialVersionUID = 4963381106834264758L;
        private String userId;
        private String productType;
        private String remanPeriods;
        private String remanFlag;

        /**
         * All four values are stored unchecked. remanPeriods and remanFlag stay Strings, so no
         * number conversion or range check happens here.
         */
        public getTicketsWhenPurcharseParam(String userId, String productType,
                String remanPeriods, String remanFlag) {
            super();
            this.userId = userId;
            this.productType = productType;
            this.remanPeriods = remanPeriods;
            this.remanFlag = remanFlag;
        }
    }

    /**
     * U+1产品详情
     */
    public static class getUPlanDetailParam extends ParamSet.Param {
        private static final long serialVersionUID = 5227044788800451128L;

        //U计划Id
        private String productId;
        //用户Id
        private String userId;

        /**
         * The parameter order, productId then userId, matches the field order.
         */
        public getUPlanDetailParam(String productId, String userId) {
            super();
            this.productId = productId;
            this.userId = userId;
        }
    }

    /**
     * 集合购买
     * 
     */
    public static class purchaseRegularParam extends ParamSet.Param {
        private static final long serialVersionUID = -9123331513380305769L;
        // 定期投资额度
        private String buyCount;
        /**
         * 投标ID
         */
        private String scatteredLoanId;
        // 是否创造条件标志
        private String setupFlag;
        // 购买期限类型
        private String cycleMatchType;
        // 理财计划id（app_plan表中的id属性）
        private String planId;
        // 产品id
        private String loanId;
        // 用户id
        private String userId;
        // 交易密码
        private String passwordCash;
        // 剩余还款期数（天数）
        private String investPeriod;
        /**
         * 利息券id（app_loan_tick表中的id属性）列表以逗号分隔的列表
         */
        private String rateIds;
        // 剩余还款天数
        private String remanDays;
        /**
         * app_loan_product表中的id属性
         */
        private String voucherId;

        /**
         * voucherId is the first parameter although it is declared last, and all ten parameters
         * are Strings, so argument order must be checked by hand. setupFlag and cycleMatchType are
         * not parameters. Unlike PurchaseByBalanceParam and PurcharseUPlanParam, where the caller
         * supplies cycleMatchType, this request cannot choose a different value.
         */
        public purchaseRegularParam(String voucherId, String userId, String buyCount, String scatteredLoanId, String planId, String loanId, String passwordCash,
                String rateIds, String investPeriod, String remanDays) {
            this.buyCount = buyCount;
            this.scatteredLoanId = scatteredLoanId;
            // String.valueOf(2) gives "2" and String.valueOf(3) gives "3", so both fields are
            // always those values and stay Strings like the rest of the request.
            this.setupFlag = String.valueOf(2);
            this.cycleMatchType = String.valueOf(3);
            this.planId = planId;
            this.loanId = loanId;
            this.userId = userId;
            this.passwordCash = passwordCash;
            this.investPeriod = investPeriod;
            this.rateIds = rateIds;
            this.remanDays = remanDays;
            this.voucherId = voucherId;
        }
    }

    /**
     * 利息券使用
     * 
     */
    public static class useInterestTicketParam extends ParamSet.Param {
        private static final long serialVersionUID = -1356066617248859721L;
        private String rateIds;
        private String orderId;
        private String productId;
        private String userId;

        /**
         * rateIds is the first parameter; all four values are stored as given.
         */
        public useInterestTicketParam(String rateIds, String orderId, String productId, String userId) {
            this.rateIds = rateIds;
            this.orderId = orderId;
            this.productId = productId;
            this.userId = userId;
        }
    }
}
