/*
 * Defines the request objects for the mall order calls, each a ParamSet.Param that stores its
 * constructor arguments unchecked in private fields. Purchase takes the widest set, all as
 * strings: user, password, product, quantity, amounts, term, rate, linked order id, consignee and
 * buy medium. Order confirmation and the stock check share buyQuantity and categoryId. Receipt
 * confirmation, delay and order detail need only spOrderId. Only the order-list query carries
 * paging, and it holds the paging values as ints rather than strings.
 */
package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet;

/**
 * Holds as nested classes the parameter objects that MallOrderMethod takes.
 */
public interface MallOrderParamSet {
	/**
	 * 商品购买
	 */
	public static class GetMallConfirmBuyParam extends ParamSet.Param{
		private static final long serialVersionUID = -6323929496579368094L;
		private String userId;
		private String passwordCash ;
		private String categoryId ;
		private String buyQuantity ;
		private String investAmount ;
		private String term ;
		private String annualRate; 
		private String expectIncomeAmount ;
		private String buyPrice ;
		private String lcOrderId ;
		private String consigneeId ;
		private String buyMedia;
		/**
		 * All twelve parameters are strings, so swapping any two still compiles. The body assigns
		 * the fields in a different order from the parameter list, but each assignment goes by
		 * name, so the stored values stay matched.
		 */
		public GetMallConfirmBuyParam(String userId,String passwordCash, 
								String categoryId, String buyQuantity, String investAmount,  
								String term, String annualRate, String expectIncomeAmount, 
								String buyPrice, String lcOrderId,String consigneeId,String buyMedia){
			this.annualRate = annualRate;
			this.buyPrice = buyPrice;
			this.buyQuantity = buyQuantity;
			this.categoryId = categoryId;
			this.consigneeId = consigneeId;
			this.expectIncomeAmount = expectIncomeAmount;
			this.investAmount = investAmount;
			this.lcOrderId = lcOrderId;
			this.passwordCash = passwordCash;
			this.term = term;
			this.userId = userId;
			this.buyMedia = buyMedia;
		}
	}

	/**
	 * 商品购买前获取订单信息
	 */
	public static class GetMallConfirmOrderParam extends ParamSet.Param{
		private static final long serialVersionUID = 7334340979232187000L;
		private String buyQuantity;
		private String categoryId;
		private String financeId;
		private String userId;
		/**
		 * financeId is the one field here that the purchase request lacks; the other three also
		 * appear there.
		 */
		public GetMallConfirmOrderParam(String buyQuantity,String categoryId, String financeId, String userId){
			this.buyQuantity = buyQuantity;
			this.categoryId = categoryId;
			this.financeId = financeId;
			this.userId = userId;
		}
	}

	/**
	 * 商品 确认收货
	 */
	public static class GetMallConfirmReceiptParam extends ParamSet.Param{
		private static final long serialVersionUID = 6061342403848665991L;
		private String spOrderId;
		/**
		 * Receipt confirmation, delay and order detail each wrap a single spOrderId, stored even
		 * if null or empty.
		 */
		public GetMallConfirmReceiptParam(String spOrderId){
			this.spOrderId = spOrderId;
		}
	}

	/**
	 * 商品 延期收货
	 */
	public static class GetMallDelayReceiptParam extends ParamSet.Param{
		private static final long serialVersionUID = 1646780614794069464L;
		private String spOrderId;
		public GetMallDelayReceiptParam(String spOrderId){
			this.spOrderId = spOrderId;
		}
	}

	/**
	 * 检测商品剩余数量 
	 */
	public static class GetMallGoodsRemainQuantityParam extends ParamSet.Param{
		private static final long serialVersionUID = 6061342403848665991L;
		private String buyQuantity;
		private String categoryId;
		/**
		 * categoryId comes first here, but buyQuantity comes first in
		 * MallOrderParamSet.GetMallConfirmOrderParam's constructor.
		 */
		public GetMallGoodsRemainQuantityParam(String categoryId,String buyQuantity){
			this.categoryId = categoryId;
			this.buyQuantity = buyQuantity;
		}
	}

	/**
	 * 商城我的订单列表 详情
	 */
	public static class GetMallOrderDetailParam extends ParamSet.Param{
		private static final long serialVersionUID = -8076422435221851671L;
		private String spOrderId;
		public GetMallOrderDetailParam(String spOrderId){
			this.spOrderId = spOrderId;
		}
	}

	/**
	 * 商城我的订单列表 
	 */
	public static class GetMallOrderListParam extends ParamSet.Param{
		private static final long serialVersionUID = 7487759056051994481L;
		private String userId;
		private String flag;
		private int current;
		private int pageSize;
		/**
		 * current and pageSize are ints, not strings as in ParamSet.QueryParam, and neither is
		 * range-checked; flag is stored as given.
		 */
		public GetMallOrderListParam(String userId,String flag,int current,int pageSize){
			this.userId = userId;
			this.flag = flag;
			this.current = current;
			this.pageSize = pageSize;
		}
	}
}
