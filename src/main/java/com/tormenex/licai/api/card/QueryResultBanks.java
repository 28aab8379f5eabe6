/*
 * Result holding a list of Bank entries. It extends Result rather than QueryResult, so it has no
 * paging, and getBankList returns the stored list itself.
 */
package com.tormenex.licai.api.card;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.entity.Bank;

import java.util.List;

/**
 * 银行列表查询结果类
 */
public class QueryResultBanks extends Result {
	
	private static final long serialVersionUID = 7901183166962734405L;
	private List<Bank> bankList;

	public QueryResultBanks(String code, String message) {
		super(code, message);
	}

	public List<Bank> getBankList() {
		return bankList;
	}

}
