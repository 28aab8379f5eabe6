/*
 * Result of the repayment-card query: the card's bank ID and name, card number and picture, plus
 * its withdrawal limits and the quick-withdrawal flag, count, description texts and system amount,
 * on top of Result's code and message.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

/**
 * 回款银行卡（及提现额度）
 */
public class ReturnBank extends Result {
	/**
	 * Snake-case names here differ from the camel-case ones below; the getters keep both styles as
	 * they are.
	 */
	private String bank_id;
	private String bank_name;
	private String card_number;
	private String picturePath;
	/**
	 * Limits and amounts are strings; compare them only after parsing.
	 */
	private String singleLimit;
	private String singleDayLimit;
	private String quickWithdrawFlag;
	private String quickWithdrawCount;
	private String quickAmountDesc;
	private String quickCountDesc;
	private String systemQuickAmount;

	public ReturnBank(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getBank_id() {
		return bank_id;
	}

	public String getBank_name() {
		return bank_name;
	}

	public String getCard_number() {
		return card_number;
	}

	public String getPicturePath() {
		return picturePath;
	}

	public String getSingleLimit() {
		return singleLimit;
	}

	public String getSingleDayLimit() {
		return singleDayLimit;
	}

	public String getQuickWithdrawFlag() {
		return quickWithdrawFlag;
	}

	public String getQuickWithdrawCount() {
		return quickWithdrawCount;
	}

	public String getQuickAmountDesc() {
		return quickAmountDesc;
	}

	public String getQuickCountDesc() {
		return quickCountDesc;
	}

	public String getSystemQuickAmount() {
		return systemQuickAmount;
	}
}
