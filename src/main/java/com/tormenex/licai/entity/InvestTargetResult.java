/*
 * Paged list of InvestTargetEntity items, with a message and a total message count.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.QueryResult;

import java.io.Serializable;
import java.util.List;

public class InvestTargetResult extends QueryResult<InvestTargetEntity> implements Serializable {

	private static final long serialVersionUID = -4250287168378543753L;

	private String resmsg;
	private String totalMsgNum;

	public String getResmsg() {
		return this.resmsg;
	}

	public String getTotalMsgNum() {
		return this.totalMsgNum;
	}

	/**
	 * Has no list field of its own and forwards to getData, which it inherits from QueryResult.
	 */
	public List<InvestTargetEntity> getList() {
		return getData();
	}

	public InvestTargetResult(String resultCode, String resultInfo) {
		super(resultCode, resultInfo);

	}

}
