package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 检测商品剩余数量 
 */
public class MallOrderParamSet$GetMallGoodsRemainQuantityParam extends ParamSet$Param{
	private static final long serialVersionUID = 6061342403848665991L;
	private String buyQuantity;
	private String categoryId;
	/**
	 * categoryId comes first here, but buyQuantity comes first in
	 * MallOrderParamSet$GetMallConfirmOrderParam's constructor.
	 */
	public MallOrderParamSet$GetMallGoodsRemainQuantityParam(String categoryId,String buyQuantity){
		this.categoryId = categoryId;
		this.buyQuantity = buyQuantity;
	}
}
