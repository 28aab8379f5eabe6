/*
 * Holds one voucher's fields as serializable Strings with getters only, so amounts, dates and
 * status reach callers as unparsed text.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class PoundageVoucherEntity implements Serializable{
	private static final long serialVersionUID = 6759462973217713623L;
	/**
	 * couponAmount and limitAmount are both text, and this class does not compare them, so callers
	 * must parse both before checking one against the other.
	 */
	private String couponAmount;
	private String couponId;
	private String couponType;
	private String createDate;
	/**
	 * startDate and endDate are raw strings, and no check of the validity window happens here.
	 */
	private String endDate;
	private String explain;
	private String labelFlag;
	private String limitAmount;
	private String name;
	private String startDate;
	private String status;
	private String userId;//以用户手机号为维度的用户标识

	public String getCouponAmount() {
		return couponAmount;
	}

	public String getCouponId() {
		return couponId;
	}

	public String getCouponType() {
		return couponType;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getExplain() {
		return explain;
	}

	public String getLabelFlag() {
		return labelFlag;
	}

	public String getLimitAmount() {
		return limitAmount;
	}

	public String getName() {
		return name;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStatus() {
		return status;
	}

	public String getUserId() {
		return userId;
	}
}
