/*
 * Wraps a message-count reply. Code and message go to Result, while resmsg, totalMsgNum and the
 * list of NewsNumEntity entries are read-only and read null unless filled from outside.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

public class NewsNumResult extends Result implements Serializable{
	
	private static final long serialVersionUID = -8731871812653181110L;

	private String resmsg;
	private String totalMsgNum;
	private List<NewsNumEntity> list;
	
	public NewsNumResult(String code, String msg) {
		super(code, msg);
	}
	
	public String getResmsg() {
		return resmsg;
	}

	public String getTotalMsgNum() {
		return totalMsgNum;
	}

	public List<NewsNumEntity> getList() {
		return list;
	}
	
	
}
