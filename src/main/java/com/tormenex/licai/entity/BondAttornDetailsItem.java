/*
 * Stores one row of rate and fee strings, tied through a final reference set at construction to
 * the BondAttornDetails response it belongs to.
 */
package com.tormenex.licai.entity;

public class BondAttornDetailsItem implements java.io.Serializable {

	/**
	 * Package-private with no getter; both classes are Serializable, so serializing one item also
	 * serializes its parent and that parent's whole list.
	 */
	final BondAttornDetails bondAttornDetails;
	
	/**
	 * Kept as text; nothing here parses or checks the rate or fee values.
	 */
	private String annualRate;
	
	private String assignFee;
	
	private String assignFeeDesc;
	
	private String assignRuleDesc;
	
	private String rateDesc;
	
	public BondAttornDetailsItem(BondAttornDetails bondAttornDetails){
		this.bondAttornDetails = bondAttornDetails;
	}

	public String getAnnualRate() {
		return annualRate;
	}

	public void setAnnualRate(String annualRate) {
		this.annualRate = annualRate;
	}

	public String getAssignFee() {
		return assignFee;
	}

	public void setAssignFee(String assignFee) {
		this.assignFee = assignFee;
	}

	public String getAssignFeeDesc() {
		return assignFeeDesc;
	}

	public void setAssignFeeDesc(String assignFeeDesc) {
		this.assignFeeDesc = assignFeeDesc;
	}

	public String getAssignRuleDesc() {
		return assignRuleDesc;
	}

	public void setAssignRuleDesc(String assignRuleDesc) {
		this.assignRuleDesc = assignRuleDesc;
	}

	public String getRateDesc() {
		return rateDesc;
	}

	public void setRateDesc(String rateDesc) {
		this.rateDesc = rateDesc;
	}
	
	
}
