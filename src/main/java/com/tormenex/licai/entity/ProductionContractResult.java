/*
 * Extends Result with a URL and a name string; the constructor leaves both unset and only getters
 * read them.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

/**
 * 获取产品说明书结果
 *
 */
public class ProductionContractResult extends Result {
	private static final long serialVersionUID = -2999545214404471162L;

	private String serAgreementUrl;
	private String serAgreementName;

	public ProductionContractResult(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getSerAgreementUrl() {
		return serAgreementUrl;
	}

	public String getSerAgreementName() {
		return serAgreementName;
	}

}
