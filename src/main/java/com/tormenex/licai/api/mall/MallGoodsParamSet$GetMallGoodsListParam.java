package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 商品列表 param
 */
public class MallGoodsParamSet$GetMallGoodsListParam extends ParamSet$Param{
	private static final long serialVersionUID = -7793295915939946947L;
	private int current;
	private int pageSize;
	/**
	 * Paging values are ints here, not strings as in the ParamSet$QueryParam subclasses; neither
	 * is range-checked.
	 */
	public MallGoodsParamSet$GetMallGoodsListParam(int current,int pageSize){
		this.current = current;
		this.pageSize = pageSize;
	}
}
