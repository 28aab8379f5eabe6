/*
 * Result subclass holding an available amount, a current amount, a fee rate and a minimum fee, a
 * matchable amount, a coupon count and two message strings. All are strings with getters only, so
 * callers must parse amounts and rates before computing with them, and unset fields read as null.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;

public class RollResult extends Result implements Serializable{

	private static final long serialVersionUID = 6146854237165005423L;
	/** 提示信息 */
	private String turnOutMsg;
	/** 提示信息 */
	private String resmsg;
	/** 可转金额 */
	private String enableAmount;
	/** 当前在投金额 */
	private String curBondAmount;
	/** 手续费利率 */
	private String handChargeRate;
	/** 一年期宝可匹配金额 */
	private String matchAmount;
	/** 手续费最低利率 */
	private String minHandCharge;
	/** 代金券数量 */
	private String couponNum;


	public RollResult(String resultCode, String resultDesc) {
		super(resultCode, resultDesc);
	}

	public String getTurnOutMsg() {
		return turnOutMsg;
	}

	public String getResmsg() {
		return resmsg;
	}

	public String getEnableAmount() {
		return enableAmount;
	}

	public String getCurBondAmount() {
		return curBondAmount;
	}

	public String getHandChargeRate() {
		return handChargeRate;
	}

	public String getMatchAmount() {
		return matchAmount;
	}

	public String getMinHandCharge() {
		return minHandCharge;
	}

	public String getCouponNum() {
		return couponNum;
	}
	
}
