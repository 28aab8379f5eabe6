/*
 * Holds user request parameters as private String fields that are filled once in each constructor,
 * with no methods of their own. Classes extending ParamSet.QueryParam first pass current and
 * pageSize to super, then set their own fields. Every constructor argument is a String, so the
 * compiler cannot catch swapped arguments, and callers must follow each constructor's order.
 */
package com.tormenex.licai.api.user;

import com.tormenex.licai.api.ParamSet;

/**
 * 用户相关请求参数集（字段名即请求参数名）
 */
public interface UserParamSet {

	/**
	 * userId first, then appVersion.
	 */
	public static class AccountDetailParam extends ParamSet.Param {
		private String userId;
		private String appVersion;

		public AccountDetailParam(String userId, String appVersion) {
			this.userId = userId;
			this.appVersion = appVersion;
		}
	}

	/**
	 * The key comes before the value, and both are passed as separate strings.
	 */
	public static class AddPersonalProductParam extends ParamSet.Param {
		private String userId;
		private String productKey;
		private String productValue;

		public AddPersonalProductParam(String userId, String productKey, String productValue) {
			this.userId = userId;
			this.productKey = productKey;
			this.productValue = productValue;
		}
	}

	/**
	 * Carries no userId; the agreement id comes first and the type second.
	 */
	public static class AgreeMent extends ParamSet.Param {
		private String agreementId;
		private String type;

		public AgreeMent(String agreementId, String type) {
			this.agreementId = agreementId;
			this.type = type;
		}
	}

	public static class ApplyCashParam extends ParamSet.Param {
		private String userId;

		public ApplyCashParam(String userId) {
			this.userId = userId;
		}
	}

	/**
	 * Order is userId, identityName, idCard; swapping the name and the id number still compiles.
	 */
	public static class AuthUserParam extends ParamSet.Param {
		private String userId;
		private String identityName;
		private String idCard;

		public AuthUserParam(String userId, String identityName, String idCard) {
			this.userId = userId;
			this.identityName = identityName;
			this.idCard = idCard;
		}
	}

	public static class BindingMobileParam extends ParamSet.Param {
		private String userId;
		private String mobile;

		public BindingMobileParam(String userId, String mobile) {
			this.userId = userId;
			this.mobile = mobile;
		}
	}

	/**
	 * Four strings: userId, orderId, assignUserType, applyFlag; applyFlag is text, not a boolean.
	 */
	public static class BondAttornApply extends ParamSet.Param {
		private String userId;
		private String orderId;
		private String assignUserType;
		private String applyFlag;

		public BondAttornApply(String userId, String orderId, String assignUserType, String applyFlag) {
			this.userId = userId;
			this.orderId = orderId;
			this.assignUserType = assignUserType;
			this.applyFlag = applyFlag;
		}
	}

	/**
	 * Carries no user id, and investAmount is sent as whatever text the caller formats.
	 */
	public static class BondAttornDetailsParam extends ParamSet.Param {
		private String startDate;
		private String assignUserType;
		private String investAmount;

		public BondAttornDetailsParam(String startDate, String assignUserType, String investAmount) {
			this.startDate = startDate;
			this.assignUserType = assignUserType;
			this.investAmount = investAmount;
		}
	}

	/**
	 * The paging pair goes to QueryParam through super, which Java requires before the fields here
	 * are set; userId and productId follow.
	 */
	public static class CashCouponList extends ParamSet.QueryParam {
		private String userId;
		private String productId;

		public CashCouponList(String current, String pageSize, String userId, String productId) {
			super(current, pageSize);
			this.userId = userId;
			this.productId = productId;
		}
	}

	/**
	 * days is a String, so a count of 7 is passed as "7".
	 */
	public static class ChartData extends ParamSet.Param {
		private String productId;
		private String days;

		public ChartData(String productId, String days) {
			this.productId = productId;
			this.days = days;
		}
	}

	/**
	 * Keyed by mobile rather than userId, with the cash password as the second argument.
	 */
	public static class CheckPasswordCashParam extends ParamSet.Param {
		private String mobile;
		private String passwordCash;

		public CheckPasswordCashParam(String mobile, String passwordCash) {
			this.mobile = mobile;
			this.passwordCash = passwordCash;
		}
	}

	/**
	 * clientId first, then secretKey.
	 */
	public static class ClearClientIdParam extends ParamSet.Param {
		private String clientId;
		private String secretKey;

		public ClearClientIdParam(String clientId, String secretKey) {
			this.clientId = clientId;
			this.secretKey = secretKey;
		}
	}

	/**
	 * userId then type; NoticeListParam puts these two the other way round.
	 */
	public static class ClearNewsNumParam extends ParamSet.Param {
		private String userId;
		private String type;

		public ClearNewsNumParam(String userId, String type) {
			this.userId = userId;
			this.type = type;
		}
	}

	/**
	 * icoFuncIds is a single string, so several ids must already be joined by the caller.
	 */
	public static class CommitFastItemsParam extends ParamSet.Param {
		private String userId;
		private String icoFuncIds;

		public CommitFastItemsParam(String userId, String icoFuncIds) {
			this.userId = userId;
			this.icoFuncIds = icoFuncIds;
		}
	}

	/**
	 * Paging only, with no fields beyond those QueryParam holds.
	 */
	public static class GeneralizeList extends ParamSet.QueryParam {

		public GeneralizeList(String current, String pageSize) {
			super(current, pageSize);
		}
	}

	public static class GetArriveTimeParam extends ParamSet.Param {
		private String payType;

		public GetArriveTimeParam(String payType) {
			this.payType = payType;
		}
	}

	public static class GetBankListParam extends ParamSet.Param {
		private String bankCode;

		public GetBankListParam(String bankCode) {
			this.bankCode = bankCode;
		}
	}

	/**
	 * Order is userId, type, days.
	 */
	public static class IncomeDetailedData extends ParamSet.Param {
		private String userId;
		private String type;
		private String days;

		public IncomeDetailedData(String userId, String type, String days) {
			this.userId = userId;
			this.type = type;
			this.days = days;
		}
	}

	/**
	 * productId comes first here, ahead of userId and mobile.
	 */
	public static class IntegralDetailParam extends ParamSet.Param {
		private String productId;
		private String userId;
		private String mobile;

		public IntegralDetailParam(String productId, String userId, String mobile) {
			this.productId = productId;
			this.userId = userId;
			this.mobile = mobile;
		}
	}

	/**
	 * Five strings: the paging pair, then userId, type, mobile.
	 */
	public static class IntegralExpensesParam extends ParamSet.QueryParam {
		private String userId;
		private String type;
		private String mobile;

		public IntegralExpensesParam(String current, String pageSize, String userId, String type, String mobile) {
			super(current, pageSize);
			this.userId = userId;
			this.type = type;
			this.mobile = mobile;
		}
	}

	public static class IntegralExplainParam extends ParamSet.Param {
	}

	public static class IntegralExprieParam extends ParamSet.Param {
		private String userId;
		private String mobile;

		public IntegralExprieParam(String userId, String mobile) {
			this.userId = userId;
			this.mobile = mobile;
		}
	}

	/**
	 * The number is stored as phoneNum, whereas other classes here use mobile.
	 */
	public static class IsExistUserParam extends ParamSet.Param {
		private String phoneNum;

		public IsExistUserParam(String phoneNum) {
			this.phoneNum = phoneNum;
		}
	}

	/**
	 * Twelve strings in a fixed order; lat and lng travel as text, and city and cityName are
	 * separate fields, so an argument out of place still compiles.
	 */
	public static class KCodeParam extends ParamSet.Param {
		private String smsCode;
		private String mobile;
		private String name;
		private String lat;
		private String lng;
		private String city;
		private String provinceCountry;
		private String kCode;
		private String province;
		private String cityName;
		private String district;
		private String inviteCode;

		public KCodeParam(String smsCode, String mobile, String name, String lat, String lng, String city, String provinceCountry, String kCode, String province, String cityName, String district, String inviteCode) {
			this.smsCode = smsCode;
			this.mobile = mobile;
			this.name = name;
			this.lat = lat;
			this.lng = lng;
			this.city = city;
			this.provinceCountry = provinceCountry;
			this.kCode = kCode;
			this.province = province;
			this.cityName = cityName;
			this.district = district;
			this.inviteCode = inviteCode;
		}
	}

	/**
	 * Six strings: userName, smsCode, password, credential, loginMode, inviteMobile; loginMode is
	 * taken as a String, not as the nested AccountType.
	 */
	public static class LoginParam extends ParamSet.Param {
		public enum AccountType {
			MOBILE, MAIL
		}

		private String userName;
		private String smsCode;
		private String password;
		private String credential;
		private String loginMode;
		private String inviteMobile;

		public LoginParam(String userName, String smsCode, String password, String credential, String loginMode, String inviteMobile) {
			this.userName = userName;
			this.smsCode = smsCode;
			this.password = password;
			this.credential = credential;
			this.loginMode = loginMode;
			this.inviteMobile = inviteMobile;
		}
	}

	public static class ModifyLoginTimeParam extends ParamSet.Param {
	}

	/**
	 * Old password before new; UpdatePasswordLoginParam takes them in the opposite order.
	 */
	public static class ModifyPasswordParam extends ParamSet.Param {
		private String userId;
		private String oldPassword;
		private String newPassword;

		public ModifyPasswordParam(String userId, String oldPassword, String newPassword) {
			this.userId = userId;
			this.oldPassword = oldPassword;
			this.newPassword = newPassword;
		}
	}

	/**
	 * fileType is stored as a String; the nested Picture_Type has the single constant png.
	 */
	public static class ModifySculptureParam extends ParamSet.Param {
		public enum Picture_Type {
			png
		}

		private String userId;
		private String fileName;
		private String fileType;

		public ModifySculptureParam(String userId, String fileName, String fileType) {
			this.userId = userId;
			this.fileName = fileName;
			this.fileType = fileType;
		}
	}

	/**
	 * After the paging pair, type comes before userId.
	 */
	public static class NoticeListParam extends ParamSet.QueryParam {
		private String type;
		private String userId;

		public NoticeListParam(String current, String pageSize, String type, String userId) {
			super(current, pageSize);
			this.type = type;
			this.userId = userId;
		}
	}

	public static class NoticeParam extends ParamSet.Param {
		private String type;

		public NoticeParam(String type) {
			this.type = type;
		}
	}

	/**
	 * Identifies the user by customerId instead of userId.
	 */
	public static class ObligatoryRightList extends ParamSet.QueryParam {
		private String customerId;
		private String productId;

		public ObligatoryRightList(String current, String pageSize, String customerId, String productId) {
			super(current, pageSize);
			this.customerId = customerId;
			this.productId = productId;
		}
	}

	/**
	 * Six strings: the paging pair, couponType, status, productId, userId.
	 */
	public static class PoudageVoucherList extends ParamSet.QueryParam {
		private String couponType;
		private String status;
		private String productId;
		private String userId;

		public PoudageVoucherList(String current, String pageSize, String couponType, String status, String productId, String userId) {
			super(current, pageSize);
			this.couponType = couponType;
			this.status = status;
			this.productId = productId;
			this.userId = userId;
		}
	}

	/**
	 * Eight strings; channel is third, and deviceModel and deviceId come last.
	 */
	public static class RegisterParam extends ParamSet.Param {
		private String userName;
		private String password;
		private String channel;
		private String inviteMobile;
		private String smsCode;
		private String credential;
		private String deviceModel;
		private String deviceId;

		public RegisterParam(String userName, String password, String channel, String inviteMobile, String smsCode, String credential, String deviceModel, String deviceId) {
			this.userName = userName;
			this.password = password;
			this.channel = channel;
			this.inviteMobile = inviteMobile;
			this.smsCode = smsCode;
			this.credential = credential;
			this.deviceModel = deviceModel;
			this.deviceId = deviceId;
		}
	}

	/**
	 * Same fields and order as CheckPasswordCashParam.
	 */
	public static class ResetPasswordCashParam extends ParamSet.Param {
		private String mobile;
		private String passwordCash;

		public ResetPasswordCashParam(String mobile, String passwordCash) {
			this.mobile = mobile;
			this.passwordCash = passwordCash;
		}
	}

	/**
	 * turnOutAmount and rollAmount are two separate amounts with fee, userId and voucherId between
	 * them, so their positions matter.
	 */
	public static class RollOutParam extends ParamSet.Param {
		private String turnOutAmount;
		private String fee;
		private String userId;
		private String voucherId;
		private String rollAmount;

		public RollOutParam(String turnOutAmount, String fee, String userId, String voucherId, String rollAmount) {
			this.turnOutAmount = turnOutAmount;
			this.fee = fee;
			this.userId = userId;
			this.voucherId = voucherId;
			this.rollAmount = rollAmount;
		}
	}

	public static class RollOutTtakeList extends ParamSet.QueryParam {
		private String userId;

		/**
		 * Paging pair, then userId.
		 */
		public RollOutTtakeList(String current, String pageSize, String userId) {
			super(current, pageSize);
			this.userId = userId;
		}
	}

	/**
	 * The code is stored in a field named invitationCd.
	 */
	public static class SetInviteCodeParam extends ParamSet.Param {
		private String userId;
		private String invitationCd;

		public SetInviteCodeParam(String userId, String invitationCd) {
			this.userId = userId;
			this.invitationCd = invitationCd;
		}
	}

	/**
	 * setupFlag is last and is a String.
	 */
	public static class SetPasswordLoginParam extends ParamSet.Param {
		private String userId;
		private String password;
		private String smsCode;
		private String setupFlag;

		public SetPasswordLoginParam(String userId, String password, String smsCode, String setupFlag) {
			this.userId = userId;
			this.password = password;
			this.smsCode = smsCode;
			this.setupFlag = setupFlag;
		}
	}

	public static class ShareSuccessedParam extends ParamSet.Param {
		private String mobile;

		public ShareSuccessedParam(String mobile) {
			this.mobile = mobile;
		}
	}

	/**
	 * type first, then mobile and userId.
	 */
	public static class ShareTicketSuccessedParam extends ParamSet.Param {
		private String type;
		private String mobile;
		private String userId;

		public ShareTicketSuccessedParam(String type, String mobile, String userId) {
			this.type = type;
			this.mobile = mobile;
			this.userId = userId;
		}
	}

	/**
	 * Order is userId, clientId, deviceType.
	 */
	public static class SubmitClientIdParam extends ParamSet.Param {
		private String userId;
		private String clientId;
		private String deviceType;

		public SubmitClientIdParam(String userId, String clientId, String deviceType) {
			this.userId = userId;
			this.clientId = clientId;
			this.deviceType = deviceType;
		}
	}

	/**
	 * Six strings: userId, amount, passwordCash, payType, provinceId, cityId.
	 */
	public static class SureApplyCashParam extends ParamSet.Param {
		private String userId;
		private String amount;
		private String passwordCash;
		private String payType;
		private String provinceId;
		private String cityId;

		public SureApplyCashParam(String userId, String amount, String passwordCash, String payType, String provinceId, String cityId) {
			this.userId = userId;
			this.amount = amount;
			this.passwordCash = passwordCash;
			this.payType = payType;
			this.provinceId = provinceId;
			this.cityId = cityId;
		}
	}

	public static class SwitchParam extends ParamSet.Param {
	}

	public static class TaskEveryDay extends ParamSet.Param {
		private String userId;

		public TaskEveryDay(String userId) {
			this.userId = userId;
		}
	}

	/**
	 * New password before old, the reverse of ModifyPasswordParam.
	 */
	public static class UpdatePasswordLoginParam extends ParamSet.Param {
		private String userId;
		private String newPassword;
		private String oldPassword;

		public UpdatePasswordLoginParam(String userId, String newPassword, String oldPassword) {
			this.userId = userId;
			this.newPassword = newPassword;
			this.oldPassword = oldPassword;
		}
	}

	public static class UserSignParam extends ParamSet.Param {
		private String userId;
		private String type;

		public UserSignParam(String userId, String type) {
			this.userId = userId;
			this.type = type;
		}
	}

	/**
	 * Holds only mobile and smsCode.
	 */
	public static class VerifyIdCardParam extends ParamSet.Param {
		private String mobile;
		private String smsCode;

		public VerifyIdCardParam(String mobile, String smsCode) {
			this.mobile = mobile;
			this.smsCode = smsCode;
		}
	}

	/**
	 * userId, then password.
	 */
	public static class VerifyPasswordParam extends ParamSet.Param {
		private String userId;
		private String password;

		public VerifyPasswordParam(String userId, String password) {
			this.userId = userId;
			this.password = password;
		}
	}

	public static class VersionParam extends ParamSet.Param {
	}

	public static class getAllFastParam extends ParamSet.Param {
		private String userId;

		public getAllFastParam(String userId) {
			this.userId = userId;
		}
	}

	/**
	 * Paging pair, then userId.
	 */
	public static class getExchangeListParam extends ParamSet.QueryParam {
		private String userId;

		public getExchangeListParam(String current, String pageSize, String userId) {
			super(current, pageSize);
			this.userId = userId;
		}
	}

	/**
	 * Only the mobile number.
	 */
	public static class getMeiqiaParam extends ParamSet.Param {
		private String mobile;

		public getMeiqiaParam(String mobile) {
			this.mobile = mobile;
		}
	}

	/**
	 * sellDate is sent as text in whatever form the caller passes.
	 */
	public static class getRecordDetailParam extends ParamSet.QueryParam {
		private String mobile;
		private String sellDate;

		public getRecordDetailParam(String current, String pageSize, String mobile, String sellDate) {
			super(current, pageSize);
			this.mobile = mobile;
			this.sellDate = sellDate;
		}
	}

	/**
	 * Paging pair, then mobile.
	 */
	public static class getSellRecordListParam extends ParamSet.QueryParam {
		private String mobile;

		public getSellRecordListParam(String current, String pageSize, String mobile) {
			super(current, pageSize);
			this.mobile = mobile;
		}
	}
}
