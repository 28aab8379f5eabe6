/*
 * Carries the name and link of an agreement inside a Result built from a code and message.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class ContractEntity extends Result {

	private static final long serialVersionUID = 8568574573260704686L;

	/**
	 * Getter only; no setter exists for either field.
	 */
	private String serAgreementUrl;

	private String serAgreementName;

	public ContractEntity(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getSerAgreementUrl() {
		return serAgreementUrl;
	}

	public String getSerAgreementName() {
		return serAgreementName;
	}

}
