package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 商城我的订单列表 
 */
public class MallOrderParamSet$GetMallOrderListParam extends ParamSet$Param{
	private static final long serialVersionUID = 7487759056051994481L;
	private String userId;
	private String flag;
	private int current;
	private int pageSize;
	/**
	 * Paging arrives as int after the two strings; flag is passed through as given, without
	 * validation.
	 */
	public MallOrderParamSet$GetMallOrderListParam(String userId,String flag,int current,int pageSize){
		this.userId = userId;
		this.flag = flag;
		this.current = current;
		this.pageSize = pageSize;
	}
}
