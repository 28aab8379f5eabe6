package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 新增收货地址信息
 */
public class IAddressParamSet$AddNewAddressParam extends ParamSet$Param{
	private static final long serialVersionUID = -6064703378624950752L;
	private String userId;
	private String consigneeName;
	private String consigneeMobile;
	private String provinceId;
	private String cityId;
	private String consigneeAddress ;
	/**
	 * Primitive int, unlike the other fields, so it is never null; the constructor accepts any
	 * value.
	 */
	private int isDefault;
	/**
	 * All string values are stored exactly as passed.
	 */
	public IAddressParamSet$AddNewAddressParam(
			String userId,
			String consigneeName,
			String consigneeMobile,
			String provinceId,
			String cityId,
			String consigneeAddress,
			int isDefault){
		this.userId = userId;
		this.consigneeName = consigneeName;
		this.consigneeMobile = consigneeMobile;
		this.provinceId = provinceId;
		this.cityId = cityId;
		this.consigneeAddress = consigneeAddress;
		this.isDefault = isDefault;
	}
}
