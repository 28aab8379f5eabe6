/*
 * Holds one repayment period of a credit: the period number, the day offset to the due date, a
 * state code, and the principal and interest amounts due and already received. Every value is a
 * string with a getter and setter.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class CreditorDetail implements Serializable {

	private static final long serialVersionUID = 142571414336239732L;

	/**
	 * Period number as text; nothing here relates it to a total number of periods.
	 */
	private String currPeriods;
	
	private String needReceiptDay;
	
	/**
	 * The same digit means something different from Creditor's creditState; for example, 0 here is
	 * paid off, while there it is awaiting sale.
	 */
	private String receiptState; //0-已还清 1-即将还款 2-未满标 3-已流标 4-预审中 5-注销 6-待开标（倒计时）7-排队中（倒计时）8-转让中（已购买）9-再担保中
	
	private String needReceiptPrincipal;
	
	private String needReceiptInterest;
	
	private String hadReceiptPrincipal;
	
	private String hadReceiptInterest;

	/*当前期数*/
	public String getCurrPeriods() {
		return currPeriods;
	}

	public void setCurrPeriods(String currPeriods) {
		this.currPeriods = currPeriods;
	}

	/*应收款时间 -  时间距今天的天数差,若应收款时间 - 今天:大于 0 为还剩多少天,小于 0 就要显示已逾期多少天)*/
	public String getNeedReceiptDay() {
		return needReceiptDay;
	}

	/**
	 * Stores the offset as given; no method here compares it with zero, so the sign rule is
	 * applied by whoever reads it.
	 */
	public void setNeedReceiptDay(String needReceiptDay) {
		this.needReceiptDay = needReceiptDay;
	}

	/* 0-已还清 1-即将还款 2-未满标 3-已流标 4-预审中 5-注销 6-待开标（倒计时）7-排队中（倒计时）8-转让中（已购买）9-再担保中
	 */
	public String getReceiptState() {
		return receiptState;
	}

	public void setReceiptState(String receiptState) {
		this.receiptState = receiptState;
	}

	/*应收款金额*/
	public String getNeedReceiptPrincipal() {
		return needReceiptPrincipal;
	}

	/**
	 * Amounts are not summed or checked against the received ones; the due and received values are
	 * independent fields.
	 */
	public void setNeedReceiptPrincipal(String needReceiptPrincipal) {
		this.needReceiptPrincipal = needReceiptPrincipal;
	}

	/*应收款利息*/
	public String getNeedReceiptInterest() {
		return needReceiptInterest;
	}

	public void setNeedReceiptInterest(String needReceiptInterest) {
		this.needReceiptInterest = needReceiptInterest;
	}

	/*已收款金额*/
	public String getHadReceiptPrincipal() {
		return hadReceiptPrincipal;
	}

	public void setHadReceiptPrincipal(String hadReceiptPrincipal) {
		this.hadReceiptPrincipal = hadReceiptPrincipal;
	}

	/*已收款利息*/
	public String getHadReceiptInterest() {
		return hadReceiptInterest;
	}

	public void setHadReceiptInterest(String hadReceiptInterest) {
		this.hadReceiptInterest = hadReceiptInterest;
	}

}
