/*
 * Result of the real-name check query: the validation state and the name on record, both strings,
 * on top of Result's code and message.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

/**
 * 实名认证状态
 */
public class IDAuthStateEntity extends Result {
	private String idcardValidate;
	private String identityName;

	public IDAuthStateEntity(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getIdcardValidate() {
		return idcardValidate;
	}

	public String getIdentityName() {
		return identityName;
	}
}
