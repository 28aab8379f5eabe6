package com.tormenex.licai.api.order;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 获取U计划当天投资用户列表
 *
 */
public class OrderSet$getUPlanTodayListParam extends ParamSet$QueryParam {

	private static final long serialVersionUID = -6088348466207256999L;

	/**
	 * No filter field. Only page number and size are sent.
	 */
	public OrderSet$getUPlanTodayListParam(String pageNo, String pageSize) {
		super(pageNo, pageSize);
	}
}
