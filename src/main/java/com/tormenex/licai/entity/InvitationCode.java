/*
 * Result subtype that carries an invitation code and a link address, both Strings with getters and
 * no setters.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class InvitationCode extends Result {

	private static final long serialVersionUID = -1549723939273597889L;

	private String invitationCd;
	private String linkAddress;

	public InvitationCode(String resultCode, String resultInfo) {
		super(resultCode, resultInfo);
	}

	public String getInvitationCd() {
		return this.invitationCd;
	}

	public String getLinkAddress() {
		return this.linkAddress;
	}

}
