/*
 * Reply carrying the next working day as a String, built from a code alone.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class NextDayEntity extends Result{
	private String nextWorkingDay;

	public String getNextWorkingDay() {
		return nextWorkingDay;
	}

	public NextDayEntity(String code) {
		super(code);
	}
	
}
