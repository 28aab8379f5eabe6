/*
 * Holds one category's display fields as serializable Strings behind getters only; labels is a
 * single string this class does not split, and annualRateReturn is text that callers must parse.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class PlansCategory implements Serializable {

	private static final long serialVersionUID = 2572992931494590764L;

	private String annualRateReturn;
	private String categoryId;
	private String features;
	private String financeName;
	private String labels;
	private String logoUrl;
	private String logogramName;

	public String getAnnualRateReturn() {
		return annualRateReturn;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getFeatures() {
		return features;
	}

	public String getFinanceName() {
		return financeName;
	}

	public String getLabels() {
		return labels;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getLogogramName() {
		return logogramName;
	}
}
