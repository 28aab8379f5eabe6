/*
 * Holds one serializable row of six String fields, each with a getter and no setter, so they stay
 * null unless set by deserialization or reflection.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class ObligatoryEntity implements Serializable {

	private static final long serialVersionUID = 6086666124012191124L;
	private String bidId;
	private String creditAcctCid;
	private String endDate;
	private String interestRate;
	private String cashValue;
	private String orderId;

	public String getBidId() {
		return bidId;
	}
	public String getCreditAcctCid() {
		return creditAcctCid;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getInterestRate() {
		return interestRate;
	}
	public String getCashValue() {
		return cashValue;
	}

	public String getOrderId() {
		return orderId;
	}

}
