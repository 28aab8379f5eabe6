/*
 * Adds two URL strings and a web page title to a Result built from a code and message; all three
 * have getters only.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class ExchangeLink extends Result {

	private static final long serialVersionUID = 8248780302989632437L;

	private String starturl;

	private String yygurl;

	private String webTitle;

	public String getStarturl() {
		return starturl;
	}

	public String getYygurl() {
		return yygurl;
	}

	public String getWebTitle() {
		return webTitle;
	}

	public ExchangeLink(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

}
