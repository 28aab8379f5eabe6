package com.tormenex.licai.entity;

import com.tormenex.licai.api.QueryResult;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券数据
 */
public class CashCouponResult extends QueryResult implements Serializable{

	private static final long serialVersionUID = -3368254128046732969L;
	private String resmsg;
	private String listSize;
	/**
	 * Public, and also returned by getList. The class has no setters, so list and listSize are
	 * filled from outside.
	 */
	public List<CashCouponEntity> list;

	public CashCouponResult(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getResmsg() {
		return resmsg;
	}

	public List<CashCouponEntity> getList() {
		return list;
	}

}
