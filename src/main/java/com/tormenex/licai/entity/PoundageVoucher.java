/*
 * Extends QueryResult typed to PoundageVoucherEntity and adds page fields and a message; getList
 * returns getData(), so the rows come from QueryResult.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.QueryResult;

import java.io.Serializable;
import java.util.List;

public class PoundageVoucher extends QueryResult<PoundageVoucherEntity> implements Serializable {
	private static final long serialVersionUID = -3368254128046732969L;

	private String resmsg;
	/**
	 * pageNum, pageSize and totlePages are text, so paging arithmetic needs parsing and a null
	 * check.
	 */
	private String pageNum;
	private String pageSize;
	private String totlePages;

	public String getPageNum() {
		return pageNum;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getTotlePages() {
		return totlePages;
	}

	/** The rows are QueryResult's list. */
	public List<PoundageVoucherEntity> getList() {
		return getData();
	}

	public PoundageVoucher(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}
	
	public String getResmsg() {
		return resmsg;
	}

}
