package com.tormenex.licai.api.util;

import com.tormenex.licai.api.ParamSet$Param;

/**校验验证码参数*/
public class UtilParamSet$CheckVerifyParam extends ParamSet$Param{

	private static final long serialVersionUID = -452075908335518110L;
	
	private String phoneNum; 		// 手机号
	private String checkCode; 		// 验证码
	/**
	 * Always "2", the same value as MessageSet.DEVICE_TYPE_ANDROID. The constructor does not
	 * accept it.
	 */
	private String setupFlag;
	
	/**
	 * phoneNum comes first, then checkCode. Both are Strings, so a swapped call still compiles.
	 */
	public UtilParamSet$CheckVerifyParam(String phoneNum, String checkCode) {
		super();
		this.phoneNum = phoneNum;
		this.checkCode = checkCode;
		this.setupFlag = "2";
	}
	
}
