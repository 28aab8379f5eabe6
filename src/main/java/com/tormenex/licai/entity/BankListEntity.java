/*
 * Describes one supported bank: its name and English name, logo address, UnionPay code, and
 * single-payment, daily and monthly limits. The limits are strings returned as received, so any
 * comparison with an amount needs parsing first.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class BankListEntity implements Serializable{
	
	private static final long serialVersionUID = -6970250834991249196L;
	/**
	 * 银行名称
	 */
	private String bankName;
	/**
	 * 图片地址
	 */
	private String picture;
	/**
	 * 银行英文名称
	 */
	private String bankEnName;
	/**
	 * 银联银行标号
	 */
	private String ylbankcode;

	/**
	 * 单日限额
	 */
	private String singleDayLimit;

	/**
	 * 单笔限额
	 */
	private String singleLimit;

	/**
	 * 单月限额
	 */
	private String singleMonthLimit;

	public String getSingleMonthLimit() {
		return singleMonthLimit;
	}

	public String getYlbankcode() {
		return ylbankcode;
	}

	public String getBankEnName() {
		return bankEnName;
	}

	public String getPicture() {
		return picture;
	}

	public String getSingleDayLimit() {
		return singleDayLimit;
	}

	public String getSingleLimit() {
		return singleLimit;
	}

	public String getBankName() {
		return bankName;
	}

	

}
