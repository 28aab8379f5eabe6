/*
 * Holds one order's details as serializable String fields read through getters only, so nothing in
 * the class assigns them and they stay null unless set by deserialization or reflection.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 详情信息
 *
 */
public class OrderDetailEntity implements Serializable {

	/**
	 * Fixed explicitly, so Java serialization still accepts older streams after fields are added,
	 * though a changed field type can still make reading fail.
	 */
	private static final long serialVersionUID = 6054689193693803675L;
	/**
	 * Amounts, rates and dates are all kept as text, so any arithmetic or date handling needs
	 * parsing by the caller, which must allow for null or non-numeric values.
	 */
	private String adjustRate;
	private String annualInterest;
	private String annualRate;
	private String agreementAutoid;
	private String productName;
	private String startDate;
	private String agreementNo;
	private String assetNo;
	private String assignApplyDate;
	private String assignCancelDate;
	private String assignDate;
	private String assignFee;//转让挂钩服务费
	private String assignStartTime;
	private String assignUserType;//转让冻结用户类型
	private String assignmentStatus;
	private String auditTime;
	private String borrowType;
	private String contactAmount;
	private String couponsRateRises;
	private String disposeState;
	private String earnInterest;//已赚利息
	private String endTime;
	private String expectedReturn;
	private String expectedReturnDays;
	private String isAdjustRate;
	private String investAmount;
	private String investDate;
	private String investLimit;
	private String investMinAmount;
	private String investPeriod;
	
	/**
	 * isAssign and isAdjustRate are Strings rather than booleans, and this class does no
	 * comparison on them, so callers decide which values count as yes.
	 */
	private String isAssign;
	private String maxAdjustRate;
	
	private String orderId;
	/**
	 * orderState and orderStatus are separate fields with separate getters; neither is derived
	 * from the other.
	 */
	private String orderState;
	private String orderStatus;
	private String orderValue;
	private String orderCancelDate;
	
	private String rateRises;
	private String remanAmount;
	private String remanDays;
	private String repaymentType;
	private String sloanId;
	
	/**
	 * Field names match OtherAssest, whose fields all appear here. This class adds annualInterest,
	 * orderCancelDate, rateRises and remanDays, so the shared fields can be read with the same
	 * getter names.
	 */
	public String getAnnualInterest() {
		return annualInterest;
	}
	public String getOrderCancelDate() {
		return orderCancelDate;
	}
	public String getApplyStatus() {
		return applyStatus;
	}
	public String getRemanDays() {
		return remanDays;
	}
	/**
	 * Declared below its getter, which Java allows; with no initializer, where it sits has no
	 * effect.
	 */
	private String applyStatus;

	public String getAdjustRate() {
		return adjustRate;
	}
	public String getIsAdjustRate() {
		return isAdjustRate;
	}
	public String getAnnualRate() {
		return annualRate;
	}
	public String getBorrowType() {
		return borrowType;
	}
	public String getContactAmount() {
		return contactAmount;
	}
	public String getDisposeState() {
		return disposeState;
	}
	public String getEarnInterest() {
		return earnInterest;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getExpectedReturn() {
		return expectedReturn;
	}
	public String getExpectedReturnDays() {
		return expectedReturnDays;
	}
	public String getInvestAmount() {
		return investAmount;
	}
	public String getInvestDate() {
		return investDate;
	}
	public String getInvestLimit() {
		return investLimit;
	}
	public String getInvestMinAmount() {
		return investMinAmount;
	}
	public String getInvestPeriod() {
		return investPeriod;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getOrderValue() {
		return orderValue;
	}
	public String getProductName() {
		return productName;
	}
	public String getRemanAmount() {
		return remanAmount;
	}
	public String getRepaymentType() {
		return repaymentType;
	}
	public String getSloanId() {
		return sloanId;
	}
	public String getAgreementAutoid() {
		return agreementAutoid;
	}
	public String getAgreementNo() {
		return agreementNo;
	}
	public String getAssetNo() {
		return assetNo;
	}
	public String getAssignApplyDate() {
		return assignApplyDate;
	}
	public String getAssignCancelDate() {
		return assignCancelDate;
	}
	public String getAssignDate() {
		return assignDate;
	}
	public String getAssignFee() {
		return assignFee;
	}
	public String getAssignStartTime() {
		return assignStartTime;
	}
	public String getAssignUserType() {
		return assignUserType;
	}
	public String getAssignmentStatus() {
		return assignmentStatus;
	}
	public String getAuditTime() {
		return auditTime;
	}
	public String getCouponsRateRises() {
		return couponsRateRises;
	}
	public String getIsAssign() {
		return isAssign;
	}
	public String getMaxAdjustRate() {
		return maxAdjustRate;
	}
	public String getOrderState() {
		return orderState;
	}
	public String getOrderStatus() {
		return orderStatus;
	}
	public String getRateRises() {
		return rateRises;
	}
	public String getStartDate() {
		return startDate;
	}

}
