/*
 * Result subclass with two coupon counts kept as strings and two checks built on them.
 */
package com.tormenex.licai.entity;

import android.text.TextUtils;

import com.tormenex.licai.api.Result;

public class TicketsCountEntity extends Result {

	private static final long serialVersionUID = 2322882431656364457L;
	
	/**  加息券数量*/
	private String rateRisesCouponsListCount;
	/** 代金券数量*/
	private String vouchersListCount;
	
	public TicketsCountEntity(String resultCode, String resultDesc) {
		super(resultCode, resultDesc);
	}

	public String getRateRisesCouponsListCount() {
		return rateRisesCouponsListCount;
	}

	public String getVouchersListCount() {
		return vouchersListCount;
	}
	
	/**
	 * Returns true unless the count is exactly "0". A null count, "" or "00" all yield true,
	 * because TextUtils.equals compares the text.
	 */
	public boolean isHasRateRiseCoupons(){
		return !TextUtils.equals("0", rateRisesCouponsListCount);
	}
	
	public boolean isHasVouchers(){
		return !TextUtils.equals("0", vouchersListCount);
	}
}
