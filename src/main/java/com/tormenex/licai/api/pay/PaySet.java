/*
 * Each request class copies its constructor arguments into private String fields and does nothing
 * else; the parameter types of IPayPlatfor's methods fix which class goes with which call.
 */
package com.tormenex.licai.api.pay;

import com.tormenex.licai.api.ParamSet;

/**
 * Holds the pay parameter classes as nested classes.
 */
public interface PaySet {
	
	public static class SendZSHFCodeParam extends ParamSet.Param {

		private static final long serialVersionUID = 4793212059562026107L;


		private String cardNo;
		private String moneyOrder;
		private String userId;
		private String bankCode;
		private String bankName;

		/**
		 * 手机号
		 */
		private String phoneNum;

		/**
		 * Takes six positional Strings, so swapped arguments such as bankCode and bankName still
		 * compile without error.
		 */
		public SendZSHFCodeParam(String cardNo, String moneyOrder, String userId, String bankCode, String bankName,
				String phoneNum) {
			this.cardNo = cardNo;
			this.moneyOrder = moneyOrder;
			this.userId = userId;
			this.bankCode = bankCode;
			this.bankName = bankName;
			this.phoneNum = phoneNum;
		}

	}

	/**
	 *  充值确认接口
	 *
	 */
	public static class ZSHFRechargeParam extends ParamSet.Param {

		private static final long serialVersionUID = -9107939594102946609L;


		private String userId;
		private String paytoken;
		private String orderNo;
		private String checkCode;

		/**
		 * All four values are stored as given; nothing here checks that checkCode or paytoken is
		 * present.
		 */
		public ZSHFRechargeParam(String userId, String paytoken, String orderNo, String checkCode) {
			this.userId = userId;
			this.paytoken = paytoken;
			this.orderNo = orderNo;
			this.checkCode = checkCode;
		}
	}

	/**
	 *  日常购买 ensuer
	 *
	 */
	public static class ensurePayParam extends ParamSet.Param {

		/**
		 * Used to confirm both purchases and recharges, as ensurePayZFT and ensureRechargeZFT both
		 * accept it.
		 */
		private String userId;
		private String orderId;
		private String phoneToken;
		public ensurePayParam(String userId, String orderId, String phoneToken) {
			this.userId = userId;
			this.orderId = orderId;
			this.phoneToken = phoneToken;
		}

	}

	/**
	 *  日常购买 gettokenpay接口
	 *
	 */
	public static class getPayTokenParam extends ParamSet.Param {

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
		 * Takes seven positional Strings; isUseBalance and cycleMatchType should hold "Y" or "N",
		 * yet any string is stored as given.
		 */
		public getPayTokenParam(String userId, String buyAmount, String backCardId, String financeID, String isUseBalance,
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

	/**
	 *  充值
	 *
	 */
	public static class rechargeGetTokenParam extends ParamSet.Param {

		private String userId;

		/**
		 * 充值金额
		 */
		private String rechargeAmount;

		/*
		 * 银行卡id
		 */
		private String backCardId;

		/**
		 * The amount stays a String here, so its format is not checked in this class.
		 */
		public rechargeGetTokenParam(String userId, String rechargeAmount, String backCardId) {
			this.userId = userId;
			this.rechargeAmount = rechargeAmount;
			this.backCardId = backCardId;
		}



	}

	/**
	 * 设置提现密码
	 *
	 */
	public static class setPasswordCashParam extends ParamSet.Param {

		private String userName;
		private String passwordCash;

		/**
		 * Takes the account name first and the new cash password second.
		 */
		public setPasswordCashParam(String userName, String passwordCash) {
			this.userName = userName;
			this.passwordCash = passwordCash;
		}


	}
}
