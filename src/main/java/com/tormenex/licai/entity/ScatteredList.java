/*
 * Serializable holder of a plan id and a product name, both strings exposed through getters only.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class ScatteredList implements Serializable{

	private static final long serialVersionUID = 6284965550597312310L;
	
	/** 计划ID  */
	private String planId;
	
	/** 计划名称  */
	private String productName;

	public String getPlanId() {
		return planId;
	}

	public String getProductName() {
		return productName;
	}
	
}
