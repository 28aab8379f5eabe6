/*
 * Result subtype that adds one value, the remaining draw count, kept as a String.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class GetTicketEntity extends Result {

	private static final long serialVersionUID = 6966011427572305569L;

	private String drawRestCount;

	/**
	 * Null until filled by reflection or deserialization, since no setter exists.
	 */
	public String getDrawRestCount() {
		return this.drawRestCount;
	}

	public GetTicketEntity(String resultCode, String resultInfo) {
		super(resultCode, resultInfo);

	}

}
