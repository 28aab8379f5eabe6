package com.tormenex.licai.api.order;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 根据理财标id查询理财人信息
 *
 */
public class OrderSet$GetUserByLoanIdParam extends ParamSet$QueryParam {

	private static final long serialVersionUID = -7733818127621240710L;

	private String loanId;

	/**
	 * Paging values come first and the loan ID last. All are strings, so a swap still compiles.
	 */
	public OrderSet$GetUserByLoanIdParam(String pageNo, String pageSize, String loanId) {
		super(pageNo, pageSize);
		this.loanId = loanId;
	}
	
}
