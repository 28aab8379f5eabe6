package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 删除地址信息
 */
public class IAddressParamSet$DeleteAddressParam extends ParamSet$Param{
	private static final long serialVersionUID = -684611556521522688L;
	private String userId;
	private String consigneeId;
	/**
	 * Both values are stored as given; neither is checked for null or blank.
	 */
	public IAddressParamSet$DeleteAddressParam(String userId,String consigneeId) {
		this.userId = userId;
		this.consigneeId = consigneeId;
	}
}
