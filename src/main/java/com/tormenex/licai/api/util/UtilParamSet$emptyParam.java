package com.tormenex.licai.api.util;

import com.tormenex.licai.api.ParamSet$Param;

/**空参数，只带设备类型*/
public class UtilParamSet$emptyParam extends ParamSet$Param{

	private static final long serialVersionUID = 1882885258894481729L;
	/**
	 * This is the only field, so an instance sends just the device type "2".
	 */
	private String setupFlag = String.valueOf(2);
	public UtilParamSet$emptyParam() {
		super();
	}
	
}
