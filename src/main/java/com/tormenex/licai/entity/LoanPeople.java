/*
 * One investor entry for a loan: an icon reference, a buy date, a buy amount and a real name.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class LoanPeople implements Serializable {

	private static final long serialVersionUID = -8559568529124496611L;

	private String imageIconDispose;

	public String getImageIconDispose() {
		return this.imageIconDispose;
	}

	public String getBuyDate() {
		return this.buyDate;
	}

	public String getBuyMoney() {
		return this.buyMoney;
	}

	public String getRealName() {
		return this.realName;
	}

	private String buyDate;
	private String buyMoney;
	/**
	 * Public, unlike the other fields, so it can be read or set directly as well as through
	 * getRealName.
	 */
	public String realName;

}
