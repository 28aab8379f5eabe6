/*
 * Generic Result subclass that carries a list of any row type T, stored by setData and returned as
 * the same reference by getData. totalNum, listSize and investBanner have only getters, so on an
 * instance built by the constructor alone they read as 0, 0 and null.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.util.List;

public class QueryParentPlanResult<T> extends Result {

	private static final long serialVersionUID = 1698909514146159780L;
	
	/** 这个集合可支持不同model */
	private List<T> list;
	/**总条数*/
	private int totalNum;
	/**列表长度*/
	private int listSize;
	
	private String investBanner;

	public QueryParentPlanResult(String resultCode, String resultDesc) {
		super(resultCode, resultDesc);
	}

	public String getInvestBanner() {
		return investBanner;
	}

	public void setData(List<T> list) {
		this.list = list;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public int getListSize() {
		return listSize;
	}

	public List<T> getData() {
		return list;
	}
}
