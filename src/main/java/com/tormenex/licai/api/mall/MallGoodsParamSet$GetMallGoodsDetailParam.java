package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 商品详情 param
 */
public class MallGoodsParamSet$GetMallGoodsDetailParam extends ParamSet$Param{
	private static final long serialVersionUID = 1944139429546078701L;
	private String categoryId;
	private String flag;
	private String userId;
	/**
	 * Argument order is categoryId, flag, userId; all are strings, so a swapped order still
	 * compiles.
	 */
	public MallGoodsParamSet$GetMallGoodsDetailParam(String categoryId,String flag,String userId){
		this.categoryId = categoryId;
		this.flag = flag;
		this.userId = userId;
	}
}
