package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * The dollar sign is part of this top-level class name; this is not a nested class.
 */
public class PruductIntegralDetailBean$ProductParamMap implements Serializable {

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
