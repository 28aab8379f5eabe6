package com.tormenex.licai.api.currentdeposit;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 转出param
 */
public class ICurrentDepositParam$TurnoutParam extends ParamSet$Param{
	private static final long serialVersionUID = 7433414801971149797L;
	private String userId;
	private String turnOutAmount;//转出金额
	private String passwordCash;//支付密码
	/**
	 * Amount and payment password stay strings as given; nothing here checks their format, sign or
	 * emptiness.
	 */
	public ICurrentDepositParam$TurnoutParam(String userId,String turnOutAmount,String passwordCash) {
		this.userId = userId;
		this.turnOutAmount = turnOutAmount;
		this.passwordCash = passwordCash;
	}
}
