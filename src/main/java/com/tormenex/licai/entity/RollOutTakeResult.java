/*
 * QueryResult subclass carrying a page of RollOutTakeEntity rows plus a size string and a message
 * string. Only the list has a getter, and it returns the stored reference itself.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.QueryResult;

import java.io.Serializable;
import java.util.List;

/**
 * 转出转入记录
 * 
 */
public class RollOutTakeResult extends QueryResult implements Serializable {

	private static final long serialVersionUID = -5164747510590329636L;

	/** 列表长度 */
	private String listSize;
	/** 列表信息 */
	private List<RollOutTakeEntity> list;
	/** 返回信息提示 */
	private String resmsg;

	public RollOutTakeResult(String resultCode, String resultDesc) {
		super(resultCode, resultDesc);
	}

	public List<RollOutTakeEntity> getList() {
		return list;
	}
}
