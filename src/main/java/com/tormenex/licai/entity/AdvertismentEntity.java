/*
 * Response for one advertisement: title, page URL and image URL, all strings with getters only.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class AdvertismentEntity extends Result{
	private static final long serialVersionUID = -4003887654759196208L;
	public String getTitle() {
		return title;
	}

	/**
	 * Passes the base class a code but no message.
	 */
	public AdvertismentEntity(String rspCd) {
		super(rspCd);
	}

	private String htmlUrl;
	private String title;
	private String peatureUrl;
	
	public String getHtmlUrl() {
		return htmlUrl;
	}

	public String getPeatureUrl() {
		return peatureUrl;
	}
	
}
