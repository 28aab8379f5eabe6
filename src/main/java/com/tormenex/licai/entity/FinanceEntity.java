/*
 * Pairs a finance product name with the money used on it, plus an ID that only the setter fills,
 * because the constructor takes just the name and the amount. All three are Strings with plain
 * getters and setters.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class FinanceEntity implements Serializable {

	private static final long serialVersionUID = -1261365229061024449L;

	public String getFinanceID() {
		return financeID;
	}

	public void setFinanceID(String financeID) {
		this.financeID = financeID;
	}

	private String financeID;

	public String getFinanceName() {
		return financeName;
	}

	public void setFinanceName(String financeName) {
		this.financeName = financeName;
	}

	public String getFinanceUsedMoney() {
		return financeUsedMoney;
	}

	public void setFinanceUsedMoney(String financeUsedMoney) {
		this.financeUsedMoney = financeUsedMoney;
	}

	private String financeName;
	private String financeUsedMoney;

	public FinanceEntity(String financeName, String financeUsedMoney) {
		this.financeName = financeName;
		this.financeUsedMoney = financeUsedMoney;
	}

}
