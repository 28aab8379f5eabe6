/*
 * Result subtype that reports an invitation code together with its validity status, both as
 * Strings with getters only and no setters.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class InViteCodeStatu extends Result {

	private static final long serialVersionUID = -1646390641508921552L;

	private String invitationCd;
	private String validStatus;

	public InViteCodeStatu(String resultCode, String resultInfo) {
		super(resultCode, resultInfo);
	}

	public String getInvitationCd() {
		return invitationCd;
	}

	public String getValidStatus() {
		return validStatus;
	}

}
