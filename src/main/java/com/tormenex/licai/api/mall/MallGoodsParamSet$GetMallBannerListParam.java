package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 首页商品广告 param
 */
public class MallGoodsParamSet$GetMallBannerListParam extends ParamSet$Param{
	/**
	 * Declares no fields; instances hold only what ParamSet$Param holds.
	 */
	private static final long serialVersionUID = -5567198950156344287L;
}
