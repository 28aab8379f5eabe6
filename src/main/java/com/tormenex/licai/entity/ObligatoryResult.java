package com.tormenex.licai.entity;

import com.tormenex.licai.api.QueryResult;

import java.io.Serializable;
import java.util.List;

public class ObligatoryResult extends QueryResult<ObligatoryEntity> implements Serializable{
	private static final long serialVersionUID = -1562273117263240738L;
	private String resmsg;

	public ObligatoryResult(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getResmsg() {
		return resmsg;
	}

	/**
	 * The page's rows (the reply's list), which may be null; check before iterating.
	 */
	public List<ObligatoryEntity> getList() {
		return getData();
	}

}
