/*
 * Response naming a service agreement and giving its URL, plus a resmsg string of its own.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;

public class AgreeMentResult extends Result implements Serializable{

	private static final long serialVersionUID = 1820372945431239744L;

	public AgreeMentResult(String returnCode, String message) {
		super(returnCode, message);
	}

	/**
	 * Separate from the message given to the base constructor; with no setter, only
	 * deserialization fills it.
	 */
	private String resmsg;
	
    private String serAgreementUrl;

	private String serAgreementName;

	public String getResmsg() {
		return resmsg;
	}

	public String getSerAgreementUrl() {
		return serAgreementUrl;
	}

	public String getSerAgreementName() {
		return serAgreementName;
	}

}
