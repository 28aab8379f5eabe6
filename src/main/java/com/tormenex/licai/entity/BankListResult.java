package com.tormenex.licai.entity;

import com.tormenex.licai.api.QueryResult;

import java.io.Serializable;
import java.util.List;

public class BankListResult extends QueryResult implements Serializable{
	private static final long serialVersionUID = -140302337408202086L;
	private String resmsg;
	
	public BankListResult(String rspCd, String rspDesc) {
		super(rspCd, rspDesc);
	}
	
	public String getResmsg() {
		return resmsg;
	}
	
	public List<BankListEntity> getBankList() {
		return bankList;
	}

	/**
	 * Public as well as returned by getBankList, so callers can change or replace the same list
	 * directly; it stays null until something assigns it.
	 */
	public List<BankListEntity> bankList;

}
