/*
 * Result subclass holding a user's regular-plan summary: several money figures kept as strings, a
 * user name, and a list of RegularPlan rows. Each field has only a getter, so an instance created
 * by the constructor alone returns null for all of them.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.util.List;

public class RegularFragmentEntity extends Result{
	
	private static final long serialVersionUID = -3111720876092720848L;
	
	/**
	 * 明天到期待收益
	 */
	private String expectAmount;
	/**
	 * 投资资产
	 */
	private String investmentAssets;
	/**
	 * 赚取的金额
	 */
	private String incomeAmount;
	/**
	 * 定期计划 - Array/<RegularPlan>
	 */
	private List<RegularPlan> list;
	/**
	 * 定期现金宝 - 今日预期收益
	 */
	private String termIncomeAmount;
	/**
	 * 总资产
	 */
	private String totalAssets;
	/**
	 * 用户名
	 */
	private String userName;
	/** 
	 * 账户余额
	 */
	private String balanceMoney;
	/**
	 * 累计转入
	 */
	private String cashInMoney;
	
	/**
	 * Returns the stored list itself, not a copy, so any change a caller makes to it is seen by
	 * every later caller of getList.
	 */
	public List<RegularPlan> getList() {
		return list;
	}
	
	public String getCashInMoney() {
		return cashInMoney;
	}

	public RegularFragmentEntity(String resultCode, String resultDesc) {
		super(resultCode, resultDesc);
	}

	public String getTermIncomeAmount() {
		return termIncomeAmount;
	}

	public String getBalanceMoney() {
		return balanceMoney;
	}

	public String getIncomeAmount() {
		return incomeAmount;
	}

	public String getTotalAssets() {
		return totalAssets;
	}

	public String getUserName() {
		return userName;
	}

	public String getExpectAmount() {
		return expectAmount;
	}

	public String getInvestmentAssets() {
		return investmentAssets;
	}

}
