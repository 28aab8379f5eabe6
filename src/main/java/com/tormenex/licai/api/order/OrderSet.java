package com.tormenex.licai.api.order;

/**
 * Order type codes are the strings "0" to "4", so compare them with equals().
 */
public interface OrderSet {
	
    /**
     * 全部订单
     */
    public static final String ORDER_TYPE_ALL = "0";
    /**
     * 已签署
     */
    public static final String ORDER_TYPE_SIGN = "1";
    /**
     * 未收回
     */
    public static final String ORDER_TYPE_RETURNING = "2";
    /**
     *已收回
     */
    public static final String ORDER_TYPE_RETURNED = "3";
    /**
     * 流标待退款
     */
    public static final String ORDER_TYPE_FAILDE = "4";
	
	
}
