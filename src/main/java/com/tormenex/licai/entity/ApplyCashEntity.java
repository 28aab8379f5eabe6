/*
 * Withdrawal details: the withdrawable balance, fee, fee rate, and whether the bank card needs a
 * province and city. The three money fields have setters so they can be changed after parsing;
 * needProvinceAndCity is read-only.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;

public class ApplyCashEntity extends Result implements Serializable{
	/**
	 * 可提现金额
	 */
	private String balanceMoney;
	/**
	 * 提现手续费
	 */
	private String extractFee;
	/**
	 * 提现费率
	 */
	private String extractFeeRate;
	
	public ApplyCashEntity(String rspCd, String rspDesc) {
		super(rspCd, rspDesc);
	}
	private static final long serialVersionUID = 1558236537724755490L;
	/**
	 * Returns the code as text, so test it with string equality, not as a number.
	 */
	public String getNeedProvinceAndCity() {
		return needProvinceAndCity;
	}

	//	返回标识 0:不需要省市；1:需要省市 (条件：拿当前用户的银行卡去查询此银行卡类型，判断是否需要填写省市)
	private String needProvinceAndCity;

	public String getBalanceMoney() {
		return balanceMoney;
	}

	public void setBalanceMoney(String balanceMoney) {
		this.balanceMoney = balanceMoney;
	}
	public String getExtractFee() {
		return extractFee;
	}

	public void setExtractFee(String extractFee) {
		this.extractFee = extractFee;
	}

	public String getExtractFeeRate() {
		return extractFeeRate;
	}

	public void setExtractFeeRate(String extractFeeRate) {
		this.extractFeeRate = extractFeeRate;
	}
}
