package com.tormenex.licai.api.util;

import com.tormenex.licai.api.ParamSet$Param;

/**获取验证码参数*/
public class UtilParamSet$GetCaptcha extends ParamSet$Param{

	private static final long serialVersionUID = 8326780580990787467L;
	private String userId; 		// 用户Id
	private String type; 		// 验证码类型
	/**
	 * type is a free String, and no check against GetCaptchaType is made here.
	 */
	public UtilParamSet$GetCaptcha(String userId, String type) {
		super();
		this.userId = userId;
		this.type = type;
	}
	
}
