/*
 * Income details reply: the total income and investment amounts, the chart points as
 * ChartDataEntity items, a message and paging counts, with all numbers kept as Strings. Unlike
 * most sibling results it has setters for the scalar fields, but the chart list has only a getter.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

/**
 * @description 收益明细
 */
public class IncomeDetails extends Result implements Serializable {

	private static final long serialVersionUID = -355690543178765782L;

	/** 收益与投资总金额 **/
	private String totalIncomeAmount, totalInvestAmount;

	/**
	 * list，画表的参数
	 */
	private List<ChartDataEntity> list;
	/**
	 * 返回的静态参数
	 */
	private String resmsg;
	/**
	 * 返回总个数
	 */
	private String totalNum;
	/**
	 * list的大小
	 */
	private String listSize;

	/**
	 * Returns the stored list itself, so edits made by the caller show up here.
	 */
	public List<ChartDataEntity> getList() {
		return list;
	}

	public String getTotalIncomeAmount() {
		return totalIncomeAmount;
	}

	public void setTotalIncomeAmount(String totalIncomeAmount) {
		this.totalIncomeAmount = totalIncomeAmount;
	}

	/**
	 * Exposes the class's serialization id as a static value; it has nothing to do with the income
	 * data.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getResmsg() {
		return resmsg;
	}

	public void setResmsg(String resmsg) {
		this.resmsg = resmsg;
	}

	public String getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}

	public String getTotalInvestAmount() {
		return totalInvestAmount;
	}

	public void setTotalInvestAmount(String totalInvestAmount) {
		this.totalInvestAmount = totalInvestAmount;
	}

	public String getListSize() {
		return listSize;
	}

	public void setListSize(String listSize) {
		this.listSize = listSize;
	}

	public IncomeDetails(String resultCode, String resultInfo) {
		super(resultCode, resultInfo);
	}

}
