/*
 * Describes one city with code, id, name and province id strings.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class City implements Serializable {
	private static final long serialVersionUID = -1640013177523936152L;
	/**
	 * There is no constructor body and no setter, so these fields are filled only by reflection or
	 * Java deserialization.
	 */
	private String cityCode;
	private String cityId;
	private String cityName;
	private String provinceId;

	public String getCityCode() {
		return cityCode;
	}

	public String getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public String getProvinceId() {
		return provinceId;
	}

}
