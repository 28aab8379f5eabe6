/*
 * Carries one income point of a Chart response, with the same four string fields as
 * ChartDataEntity plus a final link to the owning Chart.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class ChartItem implements Serializable {

	private static final long serialVersionUID = -2752444059845923875L;

	/**
	 * Set once by the constructor. Chart is Serializable and holds the list, so serializing one
	 * item writes out the whole chart.
	 */
	final Chart chart;

	private String incomeDay;
	private String totalRise;
	private String incomeAmount;
	private String investAmount;

	public ChartItem(Chart chart) {
		this.chart = chart;
	}

	public String getIncomeDay() {
		return incomeDay;
	}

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
