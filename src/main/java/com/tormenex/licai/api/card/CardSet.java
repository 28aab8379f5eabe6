/*
 * Holds card-related parameter classes; two of them carry a user id and a card number, and the
 * rest declare no fields.
 */
package com.tormenex.licai.api.card;

import com.tormenex.licai.api.ParamSet;

/**
 * 银行卡相关请求参数集（字段名即请求参数名）
 */
public interface CardSet {

	/**
	 * Constructor order is userId then cardNo; both are Strings, so swapped arguments still
	 * compile.
	 */
	public static class CheckRechargeWayParam extends ParamSet.Param {
		private String userId;
		private String cardNo;

		public CheckRechargeWayParam(String userId, String cardNo) {
			this.userId = userId;
			this.cardNo = cardNo;
		}
	}

	/**
	 * Same fields and order as CheckRechargeWayParam.
	 */
	public static class unBindCardParam extends ParamSet.Param {
		private String userId;
		private String cardNo;

		public unBindCardParam(String userId, String cardNo) {
			this.userId = userId;
			this.cardNo = cardNo;
		}
	}

	/**
	 * Declares no fields, so it adds no parameters of its own; the same holds for the empty
	 * classes below.
	 */
	public static class GetBanksParam extends ParamSet.Param {
	}

	public static class GetReceivePayBankParam extends ParamSet.Param {
	}

	public static class SetReceivePayBankParam extends ParamSet.Param {
	}

	public static class PayBankFirst extends ParamSet.Param {
	}

	public static class PayBankSecond extends ParamSet.Param {
	}

	public static class getPayPlatformIdParam extends ParamSet.Param {
	}
}
