/*
 * One debt-transfer record: order id, project name, transfer value and principal, interest still
 * due, share count, and application, completion and original creation dates. Values are strings
 * returned as stored with no setters, so callers must parse dates and amounts themselves.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class Assign implements Serializable {

	/**
	 * A fixed id keeps serialized records readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 4124057826183114193L;
	/**
	 * 交易标识
	 */
	private String orderId;
	/**
	 * 项目名称
	 */
	private String financeName;
	/**
	 * 转让价值
	 */
	private String orderValue;
	/**
	 * 待收利息
	 */
	private String earnInterest;
	/**
	 * 申请日期
	 */
	private String assignApplyDate;
	/**
	 * 完成日期
	 */
	private String assignCompleteDate;
	/**
	 * 本次申请债券份数
	 */
	private String totalNum;
	/**
	 * 转让本金
	 */
	private String investAmount;
	
	/**
	 * 原生标的创建时间
	 */
	private String createDate;

	public String getOrderId() {
		return orderId;
	}

	public String getInvestAmount() {
		return investAmount;
	}

	public String getOrderValue() {
		return orderValue;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getEarnInterest() {
		return earnInterest;
	}

	public String getAssignApplyDate() {
		return assignApplyDate;
	}

	public String getAssignCompleteDate() {
		return assignCompleteDate;
	}

	public String getTotalNum() {
		return totalNum;
	}

	public String getFinanceName() {
		return financeName;
	}
	
}
