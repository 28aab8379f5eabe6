package com.tormenex.licai.api.push;

import com.tormenex.licai.api.ParamSet$Param;

/**消息详情参数*/
public class MessageSet$MessageDetailParam extends ParamSet$Param {
	private static final long serialVersionUID = 3603929356260242187L;
	private String messageId;
	/**
	 * messageId is set only here and has no setter, so it cannot change after construction.
	 */
	public MessageSet$MessageDetailParam(String messageId) {
		super();
		this.messageId = messageId;
	}

}
