/*
 * Holds one plan entry's display and identity strings (text, icon, background image, rate label
 * and value, button label and a validity flag) behind getters only, so they stay null unless set
 * by deserialization or reflection.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class ParentPlanEntity implements Serializable {

	private static final long serialVersionUID = 7672427413864212383L;

	private String feature;// 特色
	private String icon;
	private String introduction;// 简介
	private String id;
	private String sloanId;
	private String productName;
	private String returnRateName;
	private String returnRate;
	private String buttonName;
	private String backgroundImg;
	/**
	 * isValid is kept as text and this class does not interpret it, so callers choose which values
	 * mean valid.
	 */
	private String isValid;
	
	public String getFeature() {
		return feature;
	}
	public String getIcon() {
		return icon;
	}
	public String getIntroduction() {
		return introduction;
	}
	public String getId() {
		return id;
	}
	public String getSloanId() {
		return sloanId;
	}
	public String getProductName() {
		return productName;
	}
	public String getReturnRateName() {
		return returnRateName;
	}
	public String getReturnRate() {
		return returnRate;
	}
	public String getButtonName() {
		return buttonName;
	}
	public String getBackgroundImg() {
		return backgroundImg;
	}
	
	public String getIsValid() {
		return isValid;
	}

}
