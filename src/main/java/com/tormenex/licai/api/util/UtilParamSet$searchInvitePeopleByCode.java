package com.tormenex.licai.api.util;

import com.tormenex.licai.api.ParamSet$Param;

public class UtilParamSet$searchInvitePeopleByCode extends ParamSet$Param{

	private static final long serialVersionUID = 793430025674794137L;
	private String invitationCd;

	/**
	 * Holds only the invite code, the same field name that UtilParamSet$FillInviteCodeParam uses.
	 */
	public UtilParamSet$searchInvitePeopleByCode(String invitationCd) {
		super();
		this.invitationCd = invitationCd;
	}

}
