/*
 * Describes one cash coupon entirely as strings with read-only getters: its IDs, its amount, an
 * investment amount and three description texts, plus a list of CurrentPlan entries.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 现金券
 */
public class CashCouponEntity implements Serializable {
	private String voucherId;
	private String voucherTypeId;
	private String voucherAmount;
	private String investmentAmount;
	private String voucherDesc;
	private String scatteredLoanDesc;
	private String validityPeriodDesc;
	/**
	 * Amounts above are kept as String, so callers must parse them before any arithmetic; the list
	 * is returned as the same reference and is null when never set.
	 */
	private List<CurrentPlan> scatteredList;

	public String getVoucherId() {
		return voucherId;
	}

	public String getVoucherTypeId() {
		return voucherTypeId;
	}

	public String getVoucherAmount() {
		return voucherAmount;
	}

	public String getInvestmentAmount() {
		return investmentAmount;
	}

	public String getVoucherDesc() {
		return voucherDesc;
	}

	public String getScatteredLoanDesc() {
		return scatteredLoanDesc;
	}

	public String getValidityPeriodDesc() {
		return validityPeriodDesc;
	}

	public List<CurrentPlan> getScatteredList() {
		return scatteredList;
	}
}
