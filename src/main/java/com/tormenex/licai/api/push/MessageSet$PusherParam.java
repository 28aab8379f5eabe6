package com.tormenex.licai.api.push;

import com.tormenex.licai.api.ParamSet$Param;
import com.tormenex.licai.push.User;

public class MessageSet$PusherParam extends ParamSet$Param{
	//请求参数
	private String deviceType = MessageSet.DEVICE_TYPE_ANDROID;//1 是ios 2是安卓
	/**
	 * Read from com.tormenex.licai.push.User when the object is built, so a later change to
	 * User.clientid does not reach existing instances.
	 */
	private String deviceNo = User.clientid;//推送用固定id
	private String userId;//用户id
	
	
	public MessageSet$PusherParam(String userId) {
		super();
		this.userId = userId;
	}

	private static final long serialVersionUID = -5000444601235268148L;
	
	
}
