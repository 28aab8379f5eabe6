package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 设置默认地址信息
 */
public class IAddressParamSet$SetDefaultAddressParam extends ParamSet$Param{
	private static final long serialVersionUID = 3181478221416523986L;
	private String userId;
	private String consigneeId;
	/**
	 * Both identifiers are plain strings, so swapping userId and consigneeId still compiles.
	 */
	public IAddressParamSet$SetDefaultAddressParam(String userId,String consigneeId){
		this.userId = userId;
		this.consigneeId = consigneeId;
	}
}
