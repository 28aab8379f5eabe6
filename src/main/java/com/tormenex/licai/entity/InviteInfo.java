/*
 * Result subtype that adds one text field with the inviter's information, read through a getter.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class InviteInfo extends Result {

	private static final long serialVersionUID = 4407817503902606444L;

	public InviteInfo(String resultCode, String resultInfo) {
		super(resultCode, resultInfo);

	}

	/**
	 * 邀请人信息。
	 */
	private String inviterInfo;

	public String getInviterInfo() {
		return inviterInfo;
	}
}
