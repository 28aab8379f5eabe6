package com.tormenex.licai.api.util;

import com.tormenex.licai.api.ParamSet$Param;

/**发送验证码参数*/
public class UtilParamSet$SendVerifyParam extends ParamSet$Param{

	private static final long serialVersionUID = 8326780580990787467L;
	private String phoneNum; 		// 手机号
	private String type; 			// 验证码类型
	private String userId; 			// 用户id
	/**
	 * The device type is fixed to "2" here, and no constructor argument changes it.
	 */
	private String setupFlag; 			// 设备类型


	public UtilParamSet$SendVerifyParam(String phoneNum, String type,String userId) {
		super();
		this.phoneNum = phoneNum;
		this.type = type;
		this.userId = userId;
		// String.valueOf(2) gives "2", the same as MessageSet.DEVICE_TYPE_ANDROID.
		this.setupFlag = String.valueOf(2);
	}
	
}
