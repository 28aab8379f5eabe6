/*
 * One step of a parcel's tracking: the step's text and its time, both as strings.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 物流轨迹
 */
public class LogisticEntity implements Serializable {
	private String context;
	private String ftime;

	public String getContext() {
		return context;
	}

	public String getFtime() {
		return ftime;
	}
}
