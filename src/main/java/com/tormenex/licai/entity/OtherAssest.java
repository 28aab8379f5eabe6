/*
 * Holds one asset record as serializable String fields, each read through a getter with no setter,
 * so values stay null until set by deserialization or reflection.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class OtherAssest implements Serializable {
	private static final String TYPA_ASSIGN = "Y";
	/**
	 * Fixed explicitly, so Java serialization still accepts streams written before fields were
	 * added, though changing a field's type still breaks reading them.
	 */
	private static final long serialVersionUID = 8175358433105928193L;
	/**
	 * Every field here also exists in OrderDetailEntity, which adds annualInterest,
	 * orderCancelDate, rateRises and remanDays, so the shared fields are read with the same getter
	 * names in both classes.
	 */
	private String adjustRate;
	private String annualRate;
	private String agreementAutoid;
	/**
	 * applyStatus, assignmentStatus, orderState and orderStatus are four separate status strings;
	 * none is derived from another, and this class interprets none of them.
	 */
	private String applyStatus;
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
	/**
	 * isAdjustRate and isAssign are Strings, and no method here turns them into booleans, so
	 * callers choose which values count as yes.
	 */
	private String isAdjustRate;
	/**
	 * investAmount, remanAmount, contactAmount and the other amounts are text, so callers must
	 * parse them and handle null or malformed values.
	 */
	private String investAmount;
	private String investDate;
	private String investLimit;
	private String investMinAmount;

	private String investPeriod;
	
	private String isAssign;
	private String maxAdjustRate;
	
	private String orderId;
	private String orderState;
	private String orderStatus;
	private String orderValue;
	
	private String remanAmount;
	private String repaymentType;
	/**
	 * sloanId also appears in ParentPlanEntity; this class only stores it and does no lookup.
	 */
	private String sloanId;
	
	public String getApplyStatus() {
		return applyStatus;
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
	public String getIsAssign() {
		return isAssign;
	}
	public String getMaxAdjustRate() {
		return maxAdjustRate;
	}
	public String getOrderStatus() {
		return orderStatus;
	}
	public String getAdjustRate() {
		return adjustRate;
	}
	public String getIsAdjustRate() {
		return isAdjustRate;
	}
	public String getCouponsRateRises() {
		return couponsRateRises;
	}

	public String getOrderState() {
		return orderState;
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

	public String getStartDate() {
		return startDate;
	}
}
