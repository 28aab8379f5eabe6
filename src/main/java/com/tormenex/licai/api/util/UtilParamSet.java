/*
 * Groups the request parameter objects for the utility calls as static nested subclasses of
 * ParamSet.Param. Their fields are set only in constructors or initializers, and this class
 * exposes no setters. The verification-code and empty params fill setupFlag themselves with "2",
 * so callers never pass a device type. The nested enums list type and OS names, but the matching
 * fields stay plain Strings.
 */
package com.tormenex.licai.api.util;

import com.tormenex.licai.api.ParamSet;

/**
 * Holds the util parameter classes as nested classes.
 */
public interface UtilParamSet {
	/**校验验证码参数*/
	public static class CheckVerifyParam extends ParamSet.Param{

		private static final long serialVersionUID = -452075908335518110L;

		private String phoneNum; 		// 手机号
		private String checkCode; 		// 验证码
		/**
		 * This is not a constructor argument; the constructor below fixes it to the device-type
		 * string.
		 */
		private String setupFlag;

		public CheckVerifyParam(String phoneNum, String checkCode) {
			super();
			this.phoneNum = phoneNum;
			this.checkCode = checkCode;
			// This is the same "2" that MessageSet.DEVICE_TYPE_ANDROID holds, which that
			// constant's comment marks as Android.
			this.setupFlag = "2";
		}

	}

	/**意见反馈参数*/
	public static class FeedbackParam extends ParamSet.Param{

		private static final long serialVersionUID = -1230106653664214512L;

		private String userId; 		// 用户id
		private String mobile; 		// 手机号
		private String email; 		// 邮箱
		private String content; 	// 反馈内容


		/**
		 * All four values are stored as given, and none is checked here for null or empty.
		 */
		public FeedbackParam(String userId, String mobile,
				String email, String content) {
			super();
			this.userId = userId;
			this.mobile = mobile;
			this.email = email;
			this.content = content;
		}


	}

	/**填写邀请码参数*/
	public static class FillInviteCodeParam extends ParamSet.Param{

		private static final long serialVersionUID = -6930976192663388038L;

		private String userId; 			// 用户id
		private String invitationCd; 	// 邀请码

		public FillInviteCodeParam(String userId, String invitationCd) {
			super();
			this.userId = userId;
			this.invitationCd = invitationCd;
		}



	}

	/**获取验证码参数*/
	public static class GetCaptcha extends ParamSet.Param{

		private static final long serialVersionUID = 8326780580990787467L;
		private String userId; 		// 用户Id
		private String type; 		// 验证码类型
		public GetCaptcha(String userId, String type) {
			super();
			this.userId = userId;
			this.type = type;
		}


		/**
		 * The enum names the code purposes, but the type field is a String and the constructor
		 * accepts any value, so the enum is not enforced here.
		 */
		public static enum GetCaptchaType {
			RECEPAY_CARD,
			MODIFY_PASSWORD,
			CASHDRAW_MOBILE,
			MODIFY_MOBILE;
		}
	}

	/**发送验证码参数*/
	public static class SendVerifyParam extends ParamSet.Param{

		private static final long serialVersionUID = 8326780580990787467L;
		private String phoneNum; 		// 手机号
		private String type; 			// 验证码类型
		private String userId; 			// 用户id
		private String setupFlag; 			// 设备类型


		public SendVerifyParam(String phoneNum, String type,String userId) {
			super();
			this.phoneNum = phoneNum;
			this.type = type;
			this.userId = userId;
			// String.valueOf(2) yields "2", the same value that CheckVerifyParam assigns as a
			// literal.
			this.setupFlag = String.valueOf(2);
		}


		/**
		 * Like GetCaptchaType, these constants are not tied to the String type field.
		 */
		public static enum SendVerifyType {
			REGISTER,
			FORGET_PASSWORD,
			BINDING_MOBILE,
			WXLOGIN,
			RESETPASSWORD;
		}
	}

	/**获取配置信息参数*/
	public static class UpdateParam extends ParamSet.Param{

		private static final long serialVersionUID = 8229841914159330105L;
		private String appVersion; 	// app版本
		private String osName; 		// 系统名字



		public UpdateParam(String appVersion, String osName) {
			super();
			this.appVersion = appVersion;
			this.osName = osName;
		}



		/**
		 * android is lowercase while the iOS constants are uppercase, so name() gives "android"
		 * against "IOSAPPSTORE". osName itself is an unchecked String.
		 */
		public static enum OSType {

			android,
			IOSAPPSTORE,
			IOSINHOUSE
			;
		}
	}

	/**空参数，只带设备类型*/
	public static class emptyParam extends ParamSet.Param{

		private static final long serialVersionUID = 1882885258894481729L;
		/**
		 * The field initializer sets this, so the no-argument constructor leaves it as the only
		 * field this class populates.
		 */
		private String setupFlag = String.valueOf(2);
		public emptyParam() {
			super();
		}

	}

	public static class searchInvitePeopleByCode extends ParamSet.Param{

		private static final long serialVersionUID = 793430025674794137L;
		private String invitationCd;

		/**
		 * Holds only the invite code, the same field name that UtilParamSet.FillInviteCodeParam uses.
		 */
		public searchInvitePeopleByCode(String invitationCd) {
			super();
			this.invitationCd = invitationCd;
		}

	}
}
