/*
 * One province with its ID, its name and the cities under it; getCityList returns the same list
 * reference, so callers share it and any change they make.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 省份及其城市
 */
public class ProvinceAndCity implements Serializable {
	private String provinceId;
	private String provinceName;
	private List<City> cityList;

	public String getProvinceId() {
		return provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public List<City> getCityList() {
		return cityList;
	}
}
