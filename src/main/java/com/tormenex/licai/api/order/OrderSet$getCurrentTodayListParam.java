package com.tormenex.licai.api.order;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 获取当天投资用户列表
 *
 */
public class OrderSet$getCurrentTodayListParam extends ParamSet$QueryParam {

	private static final long serialVersionUID = -4155114494237854574L;
	
	private String loanId;
	
	/**
	 * Paging values first, loan ID last, as in GetUserByLoanIdParam.
	 */
	public OrderSet$getCurrentTodayListParam(String pageNo, String pageSize, String loanId) {
		super(pageNo, pageSize);
		this.loanId = loanId;
	}

}
