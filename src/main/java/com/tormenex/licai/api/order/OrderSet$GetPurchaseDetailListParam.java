package com.tormenex.licai.api.order;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 *  日常购买
 *
 */
public class OrderSet$GetPurchaseDetailListParam extends ParamSet$QueryParam {

	private static final long serialVersionUID = -2442642579827174386L;

	
	private String userId;
	private String type;

	/**
	 * User and type come first, then the paging values passed to the superclass.
	 */
	public OrderSet$GetPurchaseDetailListParam(String userId, String type, String pageNo, String pageSize) {
		super(pageNo, pageSize);
		this.userId = userId;
		this.type = type;
	}

	
}
