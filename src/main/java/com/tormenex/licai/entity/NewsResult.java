/*
 * Wraps a news query reply. Code and message go to QueryResult, the rows come back through
 * getList, and resmsg holds an extra message string that is filled from outside.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.QueryResult;

import java.io.Serializable;
import java.util.List;

public class NewsResult extends QueryResult<NewsEntity> implements Serializable{
	
	private static final long serialVersionUID = -2879663011856779423L;

	private String resmsg;
	public NewsResult(String code, String msg) {
		super(code, msg);
	}

	public String getResmsg() {
		return resmsg;
	}

	/** The rows are QueryResult's list. */
	public List<NewsEntity> getList() {
		return getData();
	}

	
}
