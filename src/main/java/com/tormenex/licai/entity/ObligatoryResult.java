package com.tormenex.licai.entity;

import com.tormenex.licai.api.QueryResult;

import java.io.Serializable;
import java.util.List;

public class ObligatoryResult extends QueryResult implements Serializable{
	private static final long serialVersionUID = -1562273117263240738L;
	private String resmsg;
	private String listSize;
	/**
	 * Public and never assigned here, so it may be null; check before iterating.
	 */
	public List<ObligatoryEntity> list;

	public ObligatoryResult(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getResmsg() {
		return resmsg;
	}

	public List<ObligatoryEntity> getList() {
		return list;
	}

}
