/*
 * Response carrying one balance amount as a string; the setter lets callers overwrite it after
 * parsing.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class BalanceMoney  extends Result {

	private static final long serialVersionUID = 2201370709254979460L;

	public BalanceMoney(String rspCd, String rspDesc) {
		super(rspCd, rspDesc);
	}

	private String balanceMoney;

	public String getBalanceMoney() {
		return balanceMoney;
	}

	public void setBalanceMoney(String balanceMoney) {
		this.balanceMoney = balanceMoney;
	}
	
	
}
