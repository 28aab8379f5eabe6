package com.tormenex.licai.entity;

import com.tormenex.licai.api.QueryResult;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券数据
 */
public class CashCouponResult extends QueryResult<CashCouponEntity> implements Serializable{

	private static final long serialVersionUID = -3368254128046732969L;
	private String resmsg;

	public CashCouponResult(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getResmsg() {
		return resmsg;
	}

	/**
	 * The page's coupons (QueryResult's list; a list or listSize declared here too would clash in Gson).
	 */
	public List<CashCouponEntity> getList() {
		return getData();
	}

}
