/*
 * Result subtype that carries a single pay-info string alongside the code and message.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class GetLianLianResult extends Result {

	private static final long serialVersionUID = 2893611190521317332L;

	public GetLianLianResult(String resultCode, String resultInfo) {
		super(resultCode, resultInfo);
	}

	/**
	 * 返回内容。
	 */
	private String payInfo;

	/**
	 * Reads the payInfo field despite the method name.
	 */
	public String getContent() {
		return this.payInfo;
	}
}
