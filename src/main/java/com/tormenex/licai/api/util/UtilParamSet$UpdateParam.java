package com.tormenex.licai.api.util;

import com.tormenex.licai.api.ParamSet$Param;

/**获取配置信息参数*/
public class UtilParamSet$UpdateParam extends ParamSet$Param{

	private static final long serialVersionUID = 8229841914159330105L;
	private String appVersion; 	// app版本
	private String osName; 		// 系统名字

	
	
	/**
	 * appVersion comes before osName. Both are Strings, and osName is not checked against OSType.
	 */
	public UtilParamSet$UpdateParam(String appVersion, String osName) {
		super();
		this.appVersion = appVersion;
		this.osName = osName;
	}
	
	

}
