package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 编辑地址信息
 */
public class IAddressParamSet$EditAddressParam extends ParamSet$Param{
	private static final long serialVersionUID = 4155182434277509735L;
	private String userId;
	private String consigneeId;
	private String consigneeName;
	private String consigneeMobile;
	private String provinceId;
	private String cityId;
	private String consigneeAddress ;
	/**
	 * Primitive int, so never null; any value is accepted.
	 */
	private int isDefault;
	/**
	 * Same fields as IAddressParamSet$AddNewAddressParam plus consigneeId, which comes right after
	 * userId; swapping two string arguments still compiles.
	 */
	public IAddressParamSet$EditAddressParam(
			String userId,
			String consigneeId,
			String consigneeName,
			String consigneeMobile,
			String provinceId,
			String cityId,
			String consigneeAddress,
			int isDefault) {
		this.userId = userId;
		this.consigneeId = consigneeId;
		this.consigneeName = consigneeName;
		this.consigneeMobile = consigneeMobile;
		this.provinceId = provinceId;
		this.cityId = cityId;
		this.consigneeAddress = consigneeAddress;
		this.isDefault = isDefault;
	}
}
