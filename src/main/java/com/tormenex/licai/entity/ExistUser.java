/*
 * Carries one UserCheckEntity inside a Result built from a code and message; the user field has a
 * getter only.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;

/**
 * 用户是否存在实体类
 */
public class ExistUser extends Result implements Serializable {

	private static final long serialVersionUID = -7855526805205466408L;
	private UserCheckEntity user;

	public ExistUser(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public UserCheckEntity getUser() {
		return user;
	}

}
