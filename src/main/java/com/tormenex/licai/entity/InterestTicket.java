/*
 * Describes one interest-rate coupon. It holds the owner and order ids, a phone number, how the
 * coupon was obtained, the product it applies to, the extra rate and its day count, the status and
 * usable flag, and preformatted date strings. Every field is a String, and the coded fields hold
 * the digit texts listed in their comments. Only getters exist, so values come in through
 * reflection or Java deserialization.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 利息券实体
 */
public class InterestTicket implements Serializable {

    private static final long serialVersionUID = 780860154423146030L;
    private String order_id;
    private String user_id;
    private String mobile;
    private String id;
    /**
     * 获得方式(1: 交易判断,2:抽奖活动,3:邀请好友活动)
     */
    private String get_way;
    private String product_id;
    /**
     * 符号String
     */
    private String product_id_str;
    /**
     * 加息利率:例如：0.08
     */
    private String rate_rises;
    /**
     * 加息天数
     */
    private String rate_rises_days;
    /**
     * 状态(1: 使用成功,2: 使用失败,3: 未使用)
     */
    private String status;
    /**
     * 使用标志（1:不可使用,2:可正常使用）
     */
    private String use_flag;
    /**
     * 开始时间String
     */
    private String begin_date_str;
    /**
     * 结束时间String
     */
    private String end_date_str;
    /**
     * 有效期String
     */
    private String validity_period_str;
    /**
     * 创建时间String
     */
    private String create_time_str;
    /**
     * 更新时间String
     */
    private String update_time_str;
    
    /**
     * 剩余天数
     */
    private String remanDays;

    public String getRemanDays() {
		return remanDays;
	}

	public String getProduct_id_str() {
        return this.product_id_str;
    }

    public String getBegin_date_str() {
        return this.begin_date_str;
    }

    public String getCreate_time_str() {
        return this.create_time_str;
    }

    public String getEnd_date_str() {
        return this.end_date_str;
    }

    public String getId() {
        return this.id;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getOrder_id() {
        return this.order_id;
    }

    public String getProduct_id() {
        return this.product_id;
    }

    /**
     * The rate is text such as 0.08; parse it before computing with it or showing it as a
     * percentage, and expect null when it is absent.
     */
    public String getRate_rises() {
        return this.rate_rises;
    }

    public String getRate_rises_days() {
        return this.rate_rises_days;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUpdate_time_str() {
        return this.update_time_str;
    }

    /**
     * status and use_flag are independent codes, so a coupon whose status is 3 (unused) can still
     * carry use_flag 1 (not usable); check both.
     */
    public String getUse_flag() {
        return this.use_flag;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public String getValidity_period_str() {
        return this.validity_period_str;
    }

    public String getGet_way() {
        return this.get_way;
    }

}
