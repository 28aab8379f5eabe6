/*
 * Holds one chart point of income and investment figures as strings. It stands alone without the
 * parent link that ChartItem keeps, and it adds the addrateRise value.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 图表实体类
 */
public class ChartDataEntity implements Serializable {

	private static final long serialVersionUID = 1666523220427655416L;
	/**加息转化率**/
	private String addrateRise;
	/**当日收益日期**/
	private String incomeDay;
	/**累计收益**/
	private String totalRise;
	/**当日收益**/
	private String incomeAmount;
	/**投资金额**/
	private String investAmount;

	/**
	 * Every getter returns the raw string; nothing in this class parses or formats the numbers, so
	 * callers get the text unchanged.
	 */
	public String getAddrateRise() {
		return addrateRise;
	}

	public void setAddrateRise(String addrateRise) {
		this.addrateRise = addrateRise;
	}

	public String getIncomeDay() {
		return incomeDay;
	}

	/**
	 * No date format is enforced on incomeDay here.
	 */
	public void setIncomeDay(String incomeDay) {
		this.incomeDay = incomeDay;
	}

	public String getTotalRise() {
		return totalRise;
	}

	public void setTotalRise(String totalRise) {
		this.totalRise = totalRise;
	}

	public String getIncomeAmount() {
		return incomeAmount;
	}

	public void setIncomeAmount(String incomeAmount) {
		this.incomeAmount = incomeAmount;
	}

	public String getInvestAmount() {
		return investAmount;
	}

	public void setInvestAmount(String investAmount) {
		this.investAmount = investAmount;
	}

}
