package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet;

/**
 * mall 
 */
public interface MallGoodsParamSet {
	
	/**
	 * 首页商品广告 param
	 */
	public static class GetMallBannerListParam extends ParamSet.Param{
		/**
		 * Declares no fields; instances hold only what ParamSet.Param holds.
		 */
		private static final long serialVersionUID = -5567198950156344287L;
	}

	/**
	 * 商品详情 param
	 */
	public static class GetMallGoodsDetailParam extends ParamSet.Param{
		private static final long serialVersionUID = 1944139429546078701L;
		private String categoryId;
		private String flag;
		private String userId;
		/**
		 * Argument order is categoryId, flag, userId; all are strings, so a swapped order still
		 * compiles.
		 */
		public GetMallGoodsDetailParam(String categoryId,String flag,String userId){
			this.categoryId = categoryId;
			this.flag = flag;
			this.userId = userId;
		}
	}

	/**
	 * 商品列表 param
	 */
	public static class GetMallGoodsListParam extends ParamSet.Param{
		private static final long serialVersionUID = -7793295915939946947L;
		private int current;
		private int pageSize;
		/**
		 * Paging values are ints here, not strings as in the ParamSet.QueryParam subclasses; neither
		 * is range-checked.
		 */
		public GetMallGoodsListParam(int current,int pageSize){
			this.current = current;
			this.pageSize = pageSize;
		}
	}
}
