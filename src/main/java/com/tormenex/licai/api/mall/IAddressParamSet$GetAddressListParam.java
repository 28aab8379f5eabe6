package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 获取地址信息
 */
public class IAddressParamSet$GetAddressListParam extends ParamSet$Param{
	private static final long serialVersionUID = 4491527064646931854L;
	private String userId;
	/**
	 * userId is the only input; it is stored without checks.
	 */
	public IAddressParamSet$GetAddressListParam(String userId) {
		this.userId = userId;
	}
}
