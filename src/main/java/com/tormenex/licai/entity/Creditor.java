/*
 * Describes one credit item with its state, amount, rate, periods, date, cash value, product name
 * and borrow type, all as strings with a getter and setter for each. An instance is built either
 * empty or through a constructor that takes eight of the ten fields.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class Creditor implements Serializable {

	private static final long serialVersionUID = -8839893249706883654L;
	/**
	 * Identifier of the credit; it is not checked for null or uniqueness here.
	 */
	private String creditId;
	private String creditState; // 0-待发售 1-已发售 2-流标 3-待审核 4-预审中 5-注销 6-转让中
								// 7-排队中（即将上线） 8-满标 9-还款中 10-已还款
								// 11-逾期 12-待开标（倒计时中）
	private String creditAmount;
	/**
	 * The rate and the period counts below are kept as text, so a value such as "12" in
	 * loanPeriods is never turned into a number here.
	 */
	private String rate;
	private String loanPeriods;
	private String residualPeriods;
	private String creditDate;
	private String cashValue;
	private String productName;
	private String borrowType; // 借款类型 2-普通借款 3-票据 4-抵押车借款 5-定期 6-活期

	/**
	 * Leaves every field null; they are filled later through the setters or by reflection.
	 */
	public Creditor() {

	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getBorrowType() {
		return borrowType;
	}

	public void setBorrowType(String borrowType) {
		this.borrowType = borrowType;
	}

	/**
	 * Does not set productName or borrowType, so objects built this way return null from those
	 * getters until the matching setters are called.
	 */
	public Creditor(String creditId, String creditState, String creditAmount,
			String rate, String loanPeriods, String residualPeriods,
			String creditDate, String cashValue) {
		this.creditId = creditId;
		this.creditState = creditState;
		this.creditAmount = creditAmount;
		this.rate = rate;
		this.loanPeriods = loanPeriods;
		this.residualPeriods = residualPeriods;
		this.creditDate = creditDate;
		this.cashValue = cashValue;
	}

	public String getCreditId() {
		return creditId;
	}

	public void setCreditId(String creditId) {
		this.creditId = creditId;
	}

	public String getCreditState() {
		return creditState;
	}

	public void setCreditState(String creditState) {
		this.creditState = creditState;
	}

	public String getCreditAmount() {
		return creditAmount;
	}

	public void setCreditAmount(String creditAmount) {
		this.creditAmount = creditAmount;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getLoanPeriods() {
		return loanPeriods;
	}

	public void setLoanPeriods(String loanPeriods) {
		this.loanPeriods = loanPeriods;
	}

	public String getResidualPeriods() {
		return residualPeriods;
	}

	public void setResidualPeriods(String residualPeriods) {
		this.residualPeriods = residualPeriods;
	}

	public String getCreditDate() {
		return creditDate;
	}

	public void setCreditDate(String creditDate) {
		this.creditDate = creditDate;
	}

	public String getCashValue() {
		return cashValue;
	}

	public void setCashValue(String cashValue) {
		this.cashValue = cashValue;
	}

	/**
	 * Exposes the serialization version constant through a static method; it reads no instance
	 * state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
