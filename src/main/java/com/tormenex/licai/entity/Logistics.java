/*
 * Result subtype that holds the list of logistics detail entries as LogisticEntity items.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

public class Logistics extends Result implements Serializable {

	private static final long serialVersionUID = -6923935411623488116L;

	public Logistics(String resultCode, String resultInfo) {
		super(resultCode, resultInfo);
	}

	/**
	 * 物流信息明细
	 */
	private List<LogisticEntity> data;

	/**
	 * Returns null when no entries were filled in.
	 */
	public List<LogisticEntity> getData() {
		return data;
	}
}
