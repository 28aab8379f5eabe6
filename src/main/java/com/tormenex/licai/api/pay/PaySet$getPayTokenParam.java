package com.tormenex.licai.api.pay;

import com.tormenex.licai.api.ParamSet$Param;

/**
 *  日常购买 gettokenpay接口
 *
 */
public class PaySet$getPayTokenParam extends ParamSet$Param {

	private String userId;
	
	/*
	 * 购买金额
	 */
	private String buyAmount;
	
	/*
	 * 银行卡id
	 */
	private String backCardId;
	
	/*
	 * 产品编号
	 */
	private String financeID;
	/**
	 * 	零钱包抵扣	Y/N
	 */
	private String isUseBalance;
	
	//周期匹配模式	Y/N
	private String cycleMatchType;
	
	//邀请码
	private String invitationCd;
	
	/**
	 * Seven strings. isUseBalance and cycleMatchType expect "Y" or "N", but nothing here checks
	 * them or the amount.
	 */
	public PaySet$getPayTokenParam(String userId, String buyAmount, String backCardId, String financeID, String isUseBalance,
			String cycleMatchType, String invitationCd) {

		this.userId = userId;
		this.buyAmount = buyAmount;
		this.backCardId = backCardId;
		this.financeID = financeID;
		this.isUseBalance = isUseBalance;
		this.cycleMatchType = cycleMatchType;
		this.invitationCd = invitationCd;
	}
	
	
}
