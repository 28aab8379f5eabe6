package com.tormenex.licai.entity;

import com.tormenex.licai.api.QueryResult;

import java.io.Serializable;
import java.util.List;

/**
 * Extends QueryResult rather than Result. The code and message go to its constructor.
 */
public class NewsResult extends QueryResult implements Serializable{
	
	private static final long serialVersionUID = -2879663011856779423L;

	private String resmsg;
	/**
	 * list is public, so it can be assigned directly as well as read through getList().
	 */
	public List<NewsEntity> list;
	
	public NewsResult(String code, String msg) {
		super(code, msg);
	}

	public String getResmsg() {
		return resmsg;
	}

	public List<NewsEntity> getList() {
		return list;
	}

	
}
