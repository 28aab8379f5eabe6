package com.tormenex.licai.api.util;

import com.tormenex.licai.api.ParamSet$Param;

/**意见反馈参数*/
public class UtilParamSet$FeedbackParam extends ParamSet$Param{

	private static final long serialVersionUID = -1230106653664214512L;

	private String userId; 		// 用户id
	private String mobile; 		// 手机号
	private String email; 		// 邮箱
	private String content; 	// 反馈内容
	
	
	/**
	 * The order is userId, mobile, email, content, all Strings. A swapped argument compiles and is
	 * sent under the wrong field.
	 */
	public UtilParamSet$FeedbackParam(String userId, String mobile,
			String email, String content) {
		super();
		this.userId = userId;
		this.mobile = mobile;
		this.email = email;
		this.content = content;
	}
	
	
}
