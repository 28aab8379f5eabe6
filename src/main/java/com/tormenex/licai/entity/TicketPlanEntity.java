/*
 * Serializable snapshot of one plan on sale, made up of string fields for ids, amounts, ratios and
 * status codes, each exposed through a getter only. Status-like fields such as openSelling,
 * sellingState, isRecommend and scalSource hold coded strings, so checks on them compare text, not
 * numbers. TicketPlanResult wraps a single instance of this class.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class TicketPlanEntity implements Serializable {

	private static final long serialVersionUID = -7736212014455403335L;
	
	/**年化率，区间：0.05~0.20 */
	private String annualRate;
	/** 标的Id */
	private String bidId;
	/** 产品大类型 */
	private String borrowType;
	/**已投资额*/
	private String contactAmount;
	/** 创建人*/
	private String createPer;
	/**结束原因*/
	private String endSaleReason;
	/**完成比率（合同金额/标的金额）乘于100%，小数点后两位*/
	private String finishedRatio;
	/**Id*/
	private String id;
	/** 用户最低投资额（整数）*/
	private String investMinAmount;
	/**是否随心计划       0  否   1    是*/
	private String isRecommend;
	/**待处理订单数量*/
	private String needDisposeOrdnum;
	/** 在售状态 0-可在售；10-售罄；20-暂停 */
	private String openSelling;
	/**每份投资金额*/
	private String perServingAmount;
	/** 计划ID*/
	private String planId;
	/** 产品ID*/
	private String productId;
	/**产品名称*/
	private String productName;
	/**剩余份数*/
	private String remanAmount;
	/**剩余期数*/
	private String remanPeriods;
	/**还款方式*/
	private String repaymentType;
	/**标的金额*/
	private String saleTotalAmount;
	/**来源  0--PC端      1--IOS端        2--安卓端    3--微信端*/
	private String scalSource;
	/**状态 00--待发布 10--已启用  20--已停用*/
	private String sellingState;
	/**投资期限类型*/
	private String sellingType;
	/**最后一次跟新人*/
	private String updatePer;
	/**
	 * Returns the text as stored; parse it before comparing it with the documented range.
	 */
	public String getAnnualRate() {
		return annualRate;
	}
	public String getBidId() {
		return bidId;
	}
	public String getBorrowType() {
		return borrowType;
	}
	public String getContactAmount() {
		return contactAmount;
	}
	public String getCreatePer() {
		return createPer;
	}
	public String getEndSaleReason() {
		return endSaleReason;
	}
	public String getFinishedRatio() {
		return finishedRatio;
	}
	public String getId() {
		return id;
	}
	public String getInvestMinAmount() {
		return investMinAmount;
	}
	public String getIsRecommend() {
		return isRecommend;
	}
	public String getNeedDisposeOrdnum() {
		return needDisposeOrdnum;
	}
	public String getOpenSelling() {
		return openSelling;
	}
	public String getPerServingAmount() {
		return perServingAmount;
	}
	public String getPlanId() {
		return planId;
	}
	public String getProductId() {
		return productId;
	}
	public String getProductName() {
		return productName;
	}
	public String getRemanAmount() {
		return remanAmount;
	}
	public String getRemanPeriods() {
		return remanPeriods;
	}
	public String getRepaymentType() {
		return repaymentType;
	}
	public String getSaleTotalAmount() {
		return saleTotalAmount;
	}
	public String getScalSource() {
		return scalSource;
	}
	/**
	 * These codes have two digits, such as "00". Compared as text, "0" does not match "00".
	 */
	public String getSellingState() {
		return sellingState;
	}
	public String getSellingType() {
		return sellingType;
	}
	public String getUpdatePer() {
		return updatePer;
	}
	/**
	 * Static accessor that returns the class's serialization constant, the same for every
	 * instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
}
