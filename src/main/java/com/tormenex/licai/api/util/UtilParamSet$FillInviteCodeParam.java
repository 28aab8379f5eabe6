package com.tormenex.licai.api.util;

import com.tormenex.licai.api.ParamSet$Param;

/**填写邀请码参数*/
public class UtilParamSet$FillInviteCodeParam extends ParamSet$Param{

	private static final long serialVersionUID = -6930976192663388038L;
	
	private String userId; 			// 用户id
	private String invitationCd; 	// 邀请码
	
	/**
	 * userId comes before invitationCd. Both are Strings, so a swapped call still compiles.
	 */
	public UtilParamSet$FillInviteCodeParam(String userId, String invitationCd) {
		super();
		this.userId = userId;
		this.invitationCd = invitationCd;
	}
	
	
	
}
