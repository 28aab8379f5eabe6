/*
 * Holds one product's details as serializable String fields plus a nested ProductParamMap object,
 * each read through a getter with no setter.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class PruductIntegralDetailBean implements Serializable {

	private static final long serialVersionUID = 7260815092306964283L;
	private	String amount;
	private	String createPer;
	/**
	 * Stored alongside the raw productParam string; this class never derives one from the other,
	 * so the two may disagree.
	 */
	private	ProductParamMap productParamMap;
	private	String feature;
	private	String id;
	private	String imageUrl;
	private	String intro;
	private	String name;
	private	String parentProductId;
	/**
	 * amount and pointAmount are separate text values, and nothing here parses them or relates
	 * them to each other.
	 */
	private	String pointAmount;
	private	String priority;
	private	String productParam;
	private	String productType;
	private	String productUrl;
	private	String serviceName;
	private	String serviceParam;
	private	String status;
	private	String updatePer;

	public String getAmount() {
		return amount;
	}
	public String getCreatePer() {
		return createPer;
	}
	public String getFeature() {
		return feature;
	}
	public String getId() {
		return id;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getIntro() {
		return intro;
	}
	public String getName() {
		return name;
	}
	public String getParentProductId() {
		return parentProductId;
	}
	public String getPointAmount() {
		return pointAmount;
	}
	public String getPriority() {
		return priority;
	}
	public String getProductParam() {
		return productParam;
	}
	/**
	 * Returns the nested object itself, which may be null, so check it before reading amount,
	 * condition, newest or period.
	 */
	public ProductParamMap getProductParamMap() {
		return productParamMap;
	}
	public String getProductType() {
		return productType;
	}
	public String getProductUrl() {
		return productUrl;
	}
	public String getServiceName() {
		return serviceName;
	}
	public String getServiceParam() {
		return serviceParam;
	}
	public String getStatus() {
		return status;
	}
	public String getUpdatePer() {
		return updatePer;
	}

	/**
	 * Declared static, so it needs no outer instance; it must stay Serializable because the outer
	 * class holds it in a non-transient field, and a non-null value would otherwise fail
	 * serialization.
	 */
	public static class ProductParamMap implements Serializable {

		private static final long serialVersionUID = -3196744234244536829L;

		private	String amount;
		private	String condition;
		private	String newest;
		private	String period;

		public String getAmount() {
			return amount;
		}
		public String getCondition() {
			return condition;
		}
		public String getNewest() {
			return newest;
		}
		public String getPeriod() {
			return period;
		}

	}

}
