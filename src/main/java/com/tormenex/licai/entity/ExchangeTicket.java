/*
 * Describes one voucher held by a user: its ids, type and type detail, face value, validity
 * window, status, order link and creation and update times. Every value is a string with a getter
 * only.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class ExchangeTicket implements Serializable {

	private static final long serialVersionUID = 1970772786728896255L;
	private String id;
	private String userId;
	private String voucherId;
	/**
	 * voucherType and voucherTypeDetail are independent fields; nothing here derives one from the
	 * other.
	 */
	private String voucherType;
	// 券面值
	private String voucherAmount;
	// 领取时间
	private String startTime;
	// 失效时间
	private String endTime;
	// 使用状态
	private String status;
	private String orderId;
	private String voucherKey;
	private String giftStaff;
	private String source;
	private String createTime;
	private String updateTime;
	
	private String voucherTypeDetail;

	public String getVoucherTypeDetail() {
		return voucherTypeDetail;
	}

	public String getId() {
		return id;
	}

	public String getUserId() {
		return userId;
	}

	public String getVoucherId() {
		return voucherId;
	}

	public String getVoucherType() {
		return voucherType;
	}

	public String getStartTime() {
		return startTime;
	}

	/**
	 * Both times are plain text; nothing here parses them or compares them with the current time.
	 */
	public String getEndTime() {
		return endTime;
	}

	/**
	 * The status is kept as an uninterpreted string.
	 */
	public String getStatus() {
		return status;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getVoucherAmount() {
		return voucherAmount;
	}

	public String getVoucherKey() {
		return voucherKey;
	}

	public String getGiftStaff() {
		return giftStaff;
	}

	public String getSource() {
		return source;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}
}
