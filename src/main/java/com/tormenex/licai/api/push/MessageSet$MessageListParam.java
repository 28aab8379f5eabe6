package com.tormenex.licai.api.push;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**消息列表的参数*/
public class MessageSet$MessageListParam extends ParamSet$QueryParam {
	private String  userId;//用户id


	/**
	 * pageSize comes before pageIndex and goes to super in that order. Both are Strings, so
	 * swapping them still compiles.
	 */
	public MessageSet$MessageListParam(String userId, String pageSize,
                                       String pageIndex) {
		super(pageSize, pageIndex);
		this.userId = userId;
	}

}
