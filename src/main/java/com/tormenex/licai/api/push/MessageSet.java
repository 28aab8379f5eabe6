package com.tormenex.licai.api.push;

import com.tormenex.licai.api.ParamSet;
import com.tormenex.licai.push.User;

public interface MessageSet {

	/**
	 * Device type code, kept as a String: "1" is iOS and "2" is Android.
	 */
	public static final String DEVICE_TYPE_ANDROID = "2";//1 是ios 2是安卓

	

	/**消息详情参数*/
	public static class MessageDetailParam extends ParamSet.Param {
		private static final long serialVersionUID = 3603929356260242187L;
		private String messageId;
		/**
		 * messageId is set only here and has no setter, so it cannot change after construction.
		 */
		public MessageDetailParam(String messageId) {
			super();
			this.messageId = messageId;
		}

	}

	/**消息列表的参数*/
	public static class MessageListParam extends ParamSet.QueryParam {
		private String  userId;//用户id


		/**
		 * pageSize comes before pageIndex and goes to super in that order. Both are Strings, so
		 * swapping them still compiles.
		 */
		public MessageListParam(String userId, String pageSize,
	                                       String pageIndex) {
			super(pageSize, pageIndex);
			this.userId = userId;
		}

	}

	public static class PusherParam extends ParamSet.Param{
		//请求参数
		private String deviceType = MessageSet.DEVICE_TYPE_ANDROID;//1 是ios 2是安卓
		/**
		 * Read from com.tormenex.licai.push.User when the object is built, so a later change to
		 * User.clientid does not reach existing instances.
		 */
		private String deviceNo = User.clientid;//推送用固定id
		private String userId;//用户id


		public PusherParam(String userId) {
			super();
			this.userId = userId;
		}

		private static final long serialVersionUID = -5000444601235268148L;


	}
}
