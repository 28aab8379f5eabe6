package com.tormenex.licai.api.order;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 *  查询理财人信息
 *
 */
public class OrderSet$GetUserByScatteredLoanIdParam extends ParamSet$QueryParam {

	private static final long serialVersionUID = -7733818127621240710L;

	
	private String scatteredLoanId;
	/**
	 * Same argument order as GetUserByLoanIdParam, with the scattered loan ID last.
	 */
	public OrderSet$GetUserByScatteredLoanIdParam(String pageNo, String pageSize, String scatteredLoanId) {
		super(pageNo, pageSize);
		this.scatteredLoanId = scatteredLoanId;
	}

}
