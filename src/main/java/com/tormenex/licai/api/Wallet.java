/*
 * Sends the app's API requests and turns the replies into typed results. Most public methods stamp
 * the caller's param with the stored device uuid, post its encrypted form to a relative endpoint
 * through RequestUtils, decrypt the reply with SecretUtil and parse it with Gson into the declared
 * result type. Construction has to come first: it fills SecretUtil's static key fields from
 * JNIUtils when they are empty, and it reads the uuid that modifyExtraParam later copies into each
 * param. Most replies are checked the same way: a null parse throws WalletException with code
 * -1000, and a rescode other than 00000 throws with the server's code and Chinese message. An
 * IOException becomes -1 and a Gson JsonParseException becomes -2. A few methods skip the uuid
 * stamp, the encryption or the decryption, use GET, or call an absolute address, and those are
 * noted where they occur.
 */
package com.tormenex.licai.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.api.assets.AssetsParamSet;
import com.tormenex.licai.api.assets.IAssets;
import com.tormenex.licai.api.assign.HBPlanAssignParamSet;
import com.tormenex.licai.api.assign.HBplanAssignMothed;
import com.tormenex.licai.api.assign.QueryResultAssignable;
import com.tormenex.licai.api.assign.QueryResultAssigned;
import com.tormenex.licai.api.assign.QueryResultAssigning;
import com.tormenex.licai.api.benefits.BenefitsParamSet;
import com.tormenex.licai.api.benefits.IBenefits;
import com.tormenex.licai.api.benefits.QueryResultInvitedFriend;
import com.tormenex.licai.api.benefits.QueryResultReward;
import com.tormenex.licai.api.card.CardSet.unBindCardParam;
import com.tormenex.licai.api.card.CardSet;
import com.tormenex.licai.api.card.ICardMothed;
import com.tormenex.licai.api.card.QueryResultBanks;
import com.tormenex.licai.api.card.QueryResultPayPlatformId;
import com.tormenex.licai.api.card.QueryResultProvinceAndCity;
import com.tormenex.licai.api.creditor.ICreditorMethod;
import com.tormenex.licai.api.creditor.ICreditorParamSet;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositMethod;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositParam;
import com.tormenex.licai.api.mall.IAddressMethod;
import com.tormenex.licai.api.mall.IAddressParamSet;
import com.tormenex.licai.api.mall.MallGoodsMethod;
import com.tormenex.licai.api.mall.MallGoodsParamSet;
import com.tormenex.licai.api.mall.MallOrderMethod;
import com.tormenex.licai.api.mall.MallOrderParamSet;
import com.tormenex.licai.api.order.IOrderMethod;
import com.tormenex.licai.api.order.OrderSet.GetUserByLoanIdParam;
import com.tormenex.licai.api.order.OrderSet.GetUserByScatteredLoanIdParam;
import com.tormenex.licai.api.order.OrderSet;
import com.tormenex.licai.api.pay.IPayPlatfor;
import com.tormenex.licai.api.pay.PaySet;
import com.tormenex.licai.api.plans.IPlansMethod;
import com.tormenex.licai.api.plans.PlansSet.getContractParam;
import com.tormenex.licai.api.plans.PlansSet.getInterestTicketParam;
import com.tormenex.licai.api.plans.PlansSet.getPlanByTicketIdParam;
import com.tormenex.licai.api.plans.PlansSet.getPlanContractBeforePurchase;
import com.tormenex.licai.api.plans.PlansSet.getRegularDetailParam;
import com.tormenex.licai.api.plans.PlansSet.getRegularListParam;
import com.tormenex.licai.api.plans.PlansSet.purchaseRegularParam;
import com.tormenex.licai.api.plans.PlansSet.useInterestTicketParam;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.api.plans.QueryResultPlanCategoryList;
import com.tormenex.licai.api.plans.QueryResultPlanDetailList;
import com.tormenex.licai.api.push.IMessageMethod;
import com.tormenex.licai.api.push.MessageSet;
import com.tormenex.licai.api.push.QueryMessageList;
import com.tormenex.licai.api.user.IUserMethod;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.api.user.UserParamSet.KCodeParam;
import com.tormenex.licai.api.user.UserParamSet.NoticeParam;
import com.tormenex.licai.api.user.UserParamSet.SetInviteCodeParam;
import com.tormenex.licai.api.user.UserParamSet.ShareSuccessedParam;
import com.tormenex.licai.api.user.UserParamSet.ShareTicketSuccessedParam;
import com.tormenex.licai.api.user.UserParamSet.getMeiqiaParam;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.api.util.IUtilMethod;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.api.wallet.IWallet;
import com.tormenex.licai.api.wallet.WalletParamSet;
import com.tormenex.licai.entity.AccountDetailResult;
import com.tormenex.licai.entity.AccumulatedIncome;
import com.tormenex.licai.entity.AdvertismentEntity;
import com.tormenex.licai.entity.AgreeMentResult;
import com.tormenex.licai.entity.ApplyCashEntity;
import com.tormenex.licai.entity.Assign;
import com.tormenex.licai.entity.AssignApply;
import com.tormenex.licai.entity.Avatar;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.entity.BankListResult;
import com.tormenex.licai.entity.Banner;
import com.tormenex.licai.entity.BondAttornDetails;
import com.tormenex.licai.entity.CashCouponResult;
import com.tormenex.licai.entity.Chart;
import com.tormenex.licai.entity.CheckRechargeWayEntity;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.entity.ContractResult;
import com.tormenex.licai.entity.Creditor;
import com.tormenex.licai.entity.CreditorDetail;
import com.tormenex.licai.entity.CurrentCredit;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.entity.Deal;
import com.tormenex.licai.entity.ExchangeLink;
import com.tormenex.licai.entity.ExchangeTicket;
import com.tormenex.licai.entity.ExistUser;
import com.tormenex.licai.entity.FastItemEntity;
import com.tormenex.licai.entity.FinanceDetailEntity;
import com.tormenex.licai.entity.FinanceEntity;
import com.tormenex.licai.entity.Generalize;
import com.tormenex.licai.entity.GetLianLianResult;
import com.tormenex.licai.entity.GetTicketEntity;
import com.tormenex.licai.entity.HomePlanEntity;
import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.entity.IPEntity;
import com.tormenex.licai.entity.InViteCodeStatu;
import com.tormenex.licai.entity.IncomeDetails;
import com.tormenex.licai.entity.Integral;
import com.tormenex.licai.entity.IntegralDetailEntity;
import com.tormenex.licai.entity.IntegralExplainlEntity;
import com.tormenex.licai.entity.IntegralExprirelEntity;
import com.tormenex.licai.entity.IntegralListEntity;
import com.tormenex.licai.entity.IntegralListMayBeEntity;
import com.tormenex.licai.entity.InterestTicketResult;
import com.tormenex.licai.entity.InvestTargetResult;
import com.tormenex.licai.entity.InvitationCode;
import com.tormenex.licai.entity.InviteFriendInfo;
import com.tormenex.licai.entity.InviteInfo;
import com.tormenex.licai.entity.Loan;
import com.tormenex.licai.entity.LoanPeople;
import com.tormenex.licai.entity.LoanPeopleDetail;
import com.tormenex.licai.entity.Logistics;
import com.tormenex.licai.entity.MallConfirmOrderEntity;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.entity.MallGoodsListEntity;
import com.tormenex.licai.entity.MallOrderDetailEntity;
import com.tormenex.licai.entity.MallOrderEntity;
import com.tormenex.licai.entity.MallReceiptAddressEntity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.MessageDetail;
import com.tormenex.licai.entity.MothSellEntity;
import com.tormenex.licai.entity.NewsNumResult;
import com.tormenex.licai.entity.NewsResult;
import com.tormenex.licai.entity.NextDayEntity;
import com.tormenex.licai.entity.NoticeEntity;
import com.tormenex.licai.entity.ObligatoryResult;
import com.tormenex.licai.entity.OptionEntity;
import com.tormenex.licai.entity.OrderDetailResult;
import com.tormenex.licai.entity.OrderResult;
import com.tormenex.licai.entity.OtherAssest;
import com.tormenex.licai.entity.ParentPlanEntity;
import com.tormenex.licai.entity.PoundageVoucher;
import com.tormenex.licai.entity.ProductionContractResult;
import com.tormenex.licai.entity.ProfitEntity;
import com.tormenex.licai.entity.QueryParentPlanResult;
import com.tormenex.licai.entity.RecePayCard;
import com.tormenex.licai.entity.RecordDetailEntity;
import com.tormenex.licai.entity.RegularFragmentEntity;
import com.tormenex.licai.entity.RegularPlan;
import com.tormenex.licai.entity.ResultPayBankFirst;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.entity.RollOutTakeEntity;
import com.tormenex.licai.entity.RollResult;
import com.tormenex.licai.entity.ShareEntity;
import com.tormenex.licai.entity.Sign;
import com.tormenex.licai.entity.TaskEveryday;
import com.tormenex.licai.entity.TicketPlanResult;
import com.tormenex.licai.entity.TicketsCountEntity;
import com.tormenex.licai.entity.TurnOutEntity;
import com.tormenex.licai.entity.UPlanDetail;
import com.tormenex.licai.entity.UPlanHomeEntity;
import com.tormenex.licai.entity.UpdateEntity;
import com.tormenex.licai.entity.User;
import com.tormenex.licai.entity.ZSHFEntity;
import com.tormenex.licai.utils.JNIUtils;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.utils.secret.SecretUtil;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

/***
 * Wallet Api实现类
 * <ul>
 * <li>{@link IAssets}
 *  <p>
 *     资产中心
 * </li>
 * <li>{@link HBplanAssignMothed}
 *  <p>
 *     计划债权转让
 * </li>
 * <li>{@link IBenefits}
 *  <p>
 *     福利中心
 * </li>
 * <li>{@link ICardMothed}
 *  <p>
 *     银行卡
 * </li>
 * <li>{@link ICreditorMethod}
 *  <p>
 *     债权
 * </li>
 * <li>{@link ICurrentDepositMethod}
 *  <p>
 *     活期存放
 * </li>
 * <li>{@link IAddressMethod}
 *  <p>
 *     地址
 * </li>
 * <li>{@link IOrderMethod}
 *  <p>
 *     订单方法
 * </li>
 * <li>{@link IPayPlatfor}
 *  <p>
 *     支付平台
 * </li>
 * <li>{@link IPlansMethod}
 *  <p>
 *     计划接口
 * </li>
 * <li>{@link IMessageMethod}
 *  <p>
 *     消息相关接口
 * </li>
 * <li>{@link com.tormenex.licai.api.user.IUserMethod}
 * <p>
 *     用户相关接口
 * </li>
 * <li>{@link com.tormenex.licai.api.util.IUtilMethod}
 * <p>
 *     公共接口
 * </li>
 * <li>{@link IWallet}
 * <p>
 *     钱包接口
 * </li>
 * </ul>
 *
 *
 */
public class Wallet implements IAssets, HBplanAssignMothed, IBenefits,
		ICardMothed, ICreditorMethod, ICurrentDepositMethod, IAddressMethod,
		MallGoodsMethod, MallOrderMethod, IOrderMethod, IPayPlatfor,
		IPlansMethod, IMessageMethod, IUserMethod, IUtilMethod, IWallet {
	/**
	 * Log tag used by the methods near the top of the class. Later methods pass the literal
	 * "Wallet" to Log.d instead, which is the same text, so both groups land under one tag.
	 */
	private static final String TAG = "Wallet";
	/**
	 * The one Gson instance built in the constructor and reused by every parse in this class.
	 * ShareSuccessed, useKCode and AddPersonalProduct create a second, local Gson only to
	 * serialize their params before encryption.
	 */
	private Gson mGson;
	/**
	 * Static instance slot that getInstance checks before it constructs a new Wallet.
	 */
	private static Wallet mWallet;

	/**
	 * Public base-address constant. The request paths passed to RequestUtils below are relative
	 * strings (getIP aside), and joining them to a base happens inside RequestUtils.
	 */
	public static final String BASE_URL = "https://www.finance-service.example/javaservice/";

	/**
	 * Activity handed to the constructor and kept for the life of this Wallet; it holds a
	 * reference to that Activity.
	 */
	private Activity mContext;
	/**
	 * Device uuid, read once from shared preferences in the constructor. modifyExtraParam copies
	 * it into each outgoing param, so a uuid stored after construction is not seen by this
	 * instance.
	 */
	private String mUuid;

	/**
	 * Private, so instances come only through getInstance. Gson is created first, then checkKEY
	 * runs, then getUuid, and all of this happens before the instance is handed out. Every request
	 * method therefore finds SecretUtil's key fields already loaded and mUuid already read.
	 */
	private Wallet(Activity context) {
		mGson = new Gson();
		mContext = context;
		// Key loading touches only static fields of SecretUtil, so once they hold non-empty
		// values, later constructions leave them alone and skip the native calls.
		checkKEY(context);
		// The uuid is read after the keys are in place. It is only copied into params later, so
		// the order of these two steps matters less than the fact that both finish inside the
		// constructor.
		getUuid(context);
	}

	/**
	 * Fills SecretUtil's static SECRET_KEY and IV from JNIUtils, each one only when it is null or
	 * empty. TextUtils.isEmpty treats null and "" alike. Because the fields are static and shared
	 * by the whole process, the first Wallet loads them. If JNIUtils returns an empty value, the
	 * next construction tries again.
	 */
	private static void checkKEY(Context context) {
		if (TextUtils.isEmpty(SecretUtil.SECRET_KEY)) {
			SecretUtil.SECRET_KEY = JNIUtils.get3DESKey(context);
		}
		// The IV is checked on its own. If only one of the two fields is set, just the missing one
		// is reloaded and the other keeps its value.
		if (TextUtils.isEmpty(SecretUtil.IV)) {
			SecretUtil.IV = JNIUtils.get3DESVi(context);
		}
	}

	/**
	 * Reads the uuid that SharedPreferencesUtil holds for this context into mUuid. It is called
	 * only from the constructor, so it is not refreshed later.
	 */
	private void getUuid(Context context) {
		mUuid = SharedPreferencesUtil.getUuid(context);
	}

	/**
	 * Returns mWallet when that slot is non-null. Otherwise it returns a newly constructed Wallet
	 * bound to the given Activity, and that construction loads the SecretUtil keys and the uuid.
	 */
	public static Wallet getInstance(Activity context) {
		if (mWallet == null) {
			return new Wallet(context);
		}
		return mWallet;
	}

	/**
	 * Stamps the caller's own param object in place with mUuid; the object is mutated, not copied.
	 * The request methods call it before toEncryptString or Gson serialization, so the uuid is set
	 * by the time the param is turned into the request body. Methods that skip this call send the
	 * param without this stamp.
	 */
	private void modifyExtraParam(ParamSet.Param param) {
		param.setUuid(mUuid);
	}

	/**
	 * 用户账户登录，如果登录失败，抛出错误原因
	 */
	@Override
	public User login(UserParamSet.LoginParam param) throws WalletException {
		// Declared before the try so the success path can return it after the checks.
		User user = null;
		try {
			// The uuid has to be stamped before toEncryptString runs. Otherwise the encrypted body
			// is built from a param that lacks it.
			modifyExtraParam(param);
			// Posts the encrypted param string to wxuser/login. RequestUtils returns the reply as
			// a String that is still in encrypted form at this point.
			String data = RequestUtils.post("wxuser/login",
					param.toEncryptString());
			Log.d(TAG, "data:" + data);
			// Turns the encrypted reply into JSON text. An IOException from this step or from the
			// post is caught below and mapped to code -1.
			String json = SecretUtil.decryption(data);
			Log.d(TAG, "json:" + json);
			// The anonymous TypeToken subclass captures the target type for Gson. For a
			// non-generic class like User it has the same effect as passing User.class.
			Type t = new TypeToken<User>() {
			}.getType();
			user = (User) mGson.fromJson(json, t);
			// The inner if-else is a complete statement, so the trailing else pairs with this null
			// check. Gson yields null when there is nothing to parse, for instance an empty
			// decrypted string, and that case maps to -1000.
			if (user != null)
				if (user.getRescode().equals("00000")) {
					// On success only the user id is logged; the returned User is the object Gson
					// filled from the reply.
					Log.d(TAG, "mUser:" + user.getUserId());
				} else {
					// Copies the server's rescode and Chinese message into a new Result, so
					// callers see the server's own failure reason instead of a local code.
					throw new WalletException(new Result(user.getRescode(),
							user.getResmsg_cn()));
				}
			else {
				// -1000 is the local code for a reply that parsed to nothing, as opposed to a
				// reply that parsed but reported failure.
				throw new WalletException(new Result("-1000"));
			}
			return user;
		} catch (IOException e) {
			// Network or decryption I/O failure. The cause is kept inside the WalletException and
			// the code is -1.
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			// JsonParseException is Gson's unchecked parse error. Catching it turns malformed JSON
			// into a WalletException with code -2 instead of letting a runtime exception escape.
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 校验短信验证码
	 */
	@Override
	public Result checkVerifyCode(UtilParamSet.CheckVerifyParam param)
			throws WalletException {
		// Same request, decrypt and parse path as login, against wxuser/checkCaptcha. A normal
		// return means the server answered 00000; any other code throws. Callers can therefore
		// treat returning at all as a passed check.
		Result mResult = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("wxuser/checkCaptcha",
					param.toEncryptString());
			Log.d(TAG, "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d(TAG, "json:" + json);
			Type t = new TypeToken<Result>() {
			}.getType();
			mResult = (Result) mGson.fromJson(json, t);
			// Unbraced nesting: the empty success branch exists only so its else can throw on a
			// failure code. The outer else after it handles a null parse.
			if (mResult != null)
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 发送短信验证码
	 */
	@Override
	public Result sendVerifyCode(UtilParamSet.SendVerifyParam param)
			throws WalletException {
		// Posts the code request to wxuser/captcha. sendVerifyCodeKcode sends the same param type
		// to wxuser/captchaByKcode instead.
		Result mResult = null;
		try {
			modifyExtraParam(param);
			// Logs param.toString() after the uuid stamp and before encryption, so the log shows
			// the request in readable form next to the encrypted reply logged below.
			Log.d(TAG, "data:" + param.toString());
			String data = RequestUtils.post("wxuser/captcha",
					param.toEncryptString());
			Log.d(TAG, "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d(TAG, "json:" + json);
			Type t = new TypeToken<Result>() {
			}.getType();
			mResult = (Result) mGson.fromJson(json, t);
			if (mResult != null)
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 注册并设置登录密码
	 */
	@Override
	public User register(UserParamSet.RegisterParam param)
			throws WalletException {
		// Same flow as login, but against wxuser/registerLoginPassword and with a RegisterParam.
		// The new User's id is logged only when the server returns 00000.
		User user = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("wxuser/registerLoginPassword",
					param.toEncryptString());
			Log.d(TAG, "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d(TAG, "json:" + json);
			Type t = new TypeToken<User>() {
			}.getType();
			user = (User) mGson.fromJson(json, t);
			if (user != null)
				if (user.getRescode().equals("00000")) {
					Log.d(TAG, "mUser:" + user.getUserId());
				} else {
					throw new WalletException(new Result(user.getRescode(),
							user.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return user;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 输入邀请码
	 */
	@Override
	public Result fillInviteCode(UtilParamSet.FillInviteCodeParam param)
			throws WalletException {
		// Posts the invite code to user/registrationICd. The Result is returned only on 00000; any
		// other code is raised as a WalletException carrying the server's message.
		Result mResult = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("user/registrationICd",
					param.toEncryptString());
			Log.d(TAG, "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d(TAG, "json:" + json);
			Type t = new TypeToken<Result>() {
			}.getType();
			mResult = (Result) mGson.fromJson(json, t);
			if (mResult != null)
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 用户认证
	 */
	@Override
	public Result authUser(UserParamSet.AuthUserParam param)
			throws WalletException {
		// Posts the authentication param to /user/getAuth; the reply is checked like the others.
		Result mResult = null;
		try {
			modifyExtraParam(param);
			// This path starts with a slash, unlike most relative paths here. How RequestUtils
			// joins it to its base determines the final address.
			String data = RequestUtils.post("/user/getAuth",
					param.toEncryptString());
			Log.d(TAG, "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d(TAG, "json:" + json);
			Type t = new TypeToken<Result>() {
			}.getType();
			mResult = (Result) mGson.fromJson(json, t);
			if (mResult != null)
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 重置密码
	 */
	@Override
	public Result submitNewPassword(UserParamSet.LoginParam param)
			throws WalletException {
		// Takes a LoginParam instead of a dedicated type and posts it to user/resetPassword.
		// SetLoginPassword posts its own param type to that same endpoint.
		Result mResult = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("user/resetPassword",
					param.toEncryptString());
			Log.d(TAG, "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d(TAG, "json:" + json);
			Type t = new TypeToken<Result>() {
			}.getType();
			mResult = (Result) mGson.fromJson(json, t);
			if (mResult != null)
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 修改登录密码
	 */
	@Override
	public Result modifyPassword(UserParamSet.ModifyPasswordParam param)
			throws WalletException {
		// Posts to options/updatePassword. UpdateLoginOldPassword targets user/updatePassword, a
		// different endpoint, with a different param type.
		Result mResult = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("options/updatePassword",
					param.toEncryptString());
			Log.d(TAG, "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d(TAG, "json:" + json);
			Type t = new TypeToken<Result>() {
			}.getType();
			mResult = (Result) mGson.fromJson(json, t);
			if (mResult != null)
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 按状态查询订单列表
	 */
	@Override
	public QueryResult<Assign> getOrderListByStatus(
			HBPlanAssignParamSet.GetOrderListParam param)
			throws WalletException {
		// Generic result. The TypeToken keeps QueryResult<Assign> so Gson builds Assign elements;
		// a raw QueryResult.class would leave the elements as Gson's map objects. Unlike the
		// methods above, it logs neither the raw nor the decrypted reply.
		QueryResult<Assign> mResult = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post(
					"planAssign/getOrderListByStatus", param.toEncryptString());
			String json = SecretUtil.decryption(data);
			Type t = new TypeToken<QueryResult<Assign>>() {
			}.getType();
			// The cast is unchecked but matches the type the TypeToken handed to Gson, so the
			// elements really are Assign instances.
			mResult = (QueryResult<Assign>) mGson.fromJson(json, t);
			if (mResult != null)
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 提交用户反馈
	 */
	@Override
	public Result submitFeedback(UtilParamSet.FeedbackParam param)
			throws WalletException {
		// Posts feedback to options/insertView. The braced if below behaves exactly like the
		// unbraced nesting in the earlier methods.
		Result mResult = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("options/insertView",
					param.toEncryptString());
			Log.d(TAG, "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d(TAG, "json:" + json);
			Type t = new TypeToken<Result>() {
			}.getType();
			mResult = (Result) mGson.fromJson(json, t);
			if (mResult != null) {
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(mResult
							.getRescode(), mResult.getResmsg_cn()));
				}
			} else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 查询用户债权
	 */
	@Override
	public QueryResult<Creditor> getCreditList(
			ICreditorParamSet.CreditorListParam param) throws WalletException {
		// Lists creditor records from wallet/getCreditList as QueryResult<Creditor>. No logging:
		// failures surface only through the WalletException code.
		QueryResult<Creditor> mResult = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("wallet/getCreditList",
					param.toEncryptString());
			String json = SecretUtil.decryption(data);
			Type t = new TypeToken<QueryResult<Creditor>>() {
			}.getType();
			mResult = (QueryResult<Creditor>) mGson.fromJson(json, t);
			if (mResult != null)
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 查询转让列表
	 */
	@Override
	public QueryResultAssignable getAssignList(
			HBPlanAssignParamSet.GetAssignListParam param)
			throws WalletException {
		// Posts to planAssign/getAssignList and parses a QueryResultAssignable. Its own type
		// already fixes the element type, so no generic argument is needed in the TypeToken.
		QueryResultAssignable mResult = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("planAssign/getAssignList",
					param.toEncryptString());
			String json = SecretUtil.decryption(data);
			Type t = new TypeToken<QueryResultAssignable>() {
			}.getType();
			mResult = (QueryResultAssignable) mGson.fromJson(json, t);
			if (mResult != null)
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 检测更新
	 */
	@Override
	public UpdateEntity getUpdate(UtilParamSet.UpdateParam param)
			throws WalletException {
		// Departs from the usual path. The param goes out as plain param.toString() instead of
		// toEncryptString, and the reply is parsed as-is with no SecretUtil.decryption. This
		// endpoint therefore exchanges plain text in both directions.
		UpdateEntity mResult = null;
		try {
			modifyExtraParam(param);
			// The uuid stamp still runs first, so it is part of whatever toString produces.
			String data = RequestUtils.post("options/getAppVersionInfo",
					param.toString());
			Log.d(TAG, "json:" + data);
			Type t = new TypeToken<UpdateEntity>() {
			}.getType();
			// Parses data directly. Non-JSON text here raises JsonParseException, which maps to
			// -2.
			mResult = (UpdateEntity) mGson.fromJson(data, t);
			if (mResult != null)
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 获取债权回款详情列表
	 */
	@Override
	public QueryResult<CreditorDetail> getCreditorDetail(
			ICreditorParamSet.CreditorDetailParam param) throws WalletException {
		// Fetches repayment detail rows from wallet/getRepaymentDetailList as
		// QueryResult<CreditorDetail>, checked with braced nesting.
		QueryResult<CreditorDetail> mResult = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post(
					"wallet/getRepaymentDetailList", param.toEncryptString());
			String json = SecretUtil.decryption(data);
			Type t = new TypeToken<QueryResult<CreditorDetail>>() {
			}.getType();
			mResult = (QueryResult<CreditorDetail>) mGson.fromJson(json, t);
			if (mResult != null) {
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			} else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 申请提现
	 */
	@Override
	public ApplyCashEntity applyCash(UserParamSet.ApplyCashParam param)
			throws WalletException {
		// Starts a withdrawal at withdrawals/withdrawal and returns ApplyCashEntity. sureApplyCash
		// is a separate call to withdrawals/dealWithdrawal that raises its failures differently.
		ApplyCashEntity result = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("withdrawals/withdrawal",
					param.toEncryptString());
			Log.d(TAG, "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d(TAG, "json:" + json);
			Type t = new TypeToken<ApplyCashEntity>() {
			}.getType();
			result = (ApplyCashEntity) mGson.fromJson(json, t);
			if (result != null)
				if (result.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							result.getRescode(), result.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 获取回款银行卡信息
	 */
	@Override
	public ReturnBank getReturnBank(UserParamSet.ApplyCashParam param)
			throws WalletException {
		// Shares the endpoint investmentCenter/getRecePayBank with getRecePayBankParam, but parses
		// the reply as ReturnBank instead of RecePayCard, so the two methods expose different
		// views of one reply.
		ReturnBank result = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("investmentCenter/getRecePayBank",
					param.toEncryptString());
			Log.d(TAG, "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d(TAG, "json:" + json);
			Type t = new TypeToken<ReturnBank>() {
			}.getType();
			result = (ReturnBank) mGson.fromJson(json, t);
			if (result != null)
				if (result.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							result.getRescode(), result.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 获取用户中奖信息
	 */
	@Override
	public QueryResultReward GetMyWinList(BenefitsParamSet.MyWinListParam param)
			throws WalletException {
		// Posts to win/myWinList and parses QueryResultReward; no logging.
		QueryResultReward mResult = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("win/myWinList",
					param.toEncryptString());
			String json = SecretUtil.decryption(data);
			Type t = new TypeToken<QueryResultReward>() {
			}.getType();
			mResult = (QueryResultReward) mGson.fromJson(json, t);
			if (mResult != null)
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 获取邀请注册列表
	 */
	@Override
	public QueryResultInvitedFriend GetMyInvitationList(
			BenefitsParamSet.MyInvitationListParam param)
			throws WalletException {
		// Posts to invitation/myInvitationList and parses QueryResultInvitedFriend; no logging.
		QueryResultInvitedFriend mResult = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("invitation/myInvitationList",
					param.toEncryptString());
			String json = SecretUtil.decryption(data);
			Type t = new TypeToken<QueryResultInvitedFriend>() {
			}.getType();
			mResult = (QueryResultInvitedFriend) mGson.fromJson(json, t);
			if (mResult != null)
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * 上传头像
	 */
	@Override
	public Avatar upLoadAvatar(UserParamSet.ModifySculptureParam param,
			File file) throws WalletException {

		// Declared before the try and returned on success; the failure paths leave through
		// WalletException.
		Avatar mResult = null;
		try {
			modifyExtraParam(param);
			// Uses the three-argument post overload that also takes the File, sending the
			// encrypted param together with the file to user/modifySculpture.
			String data = RequestUtils.post("user/modifySculpture",
					param.toEncryptString(), file);
			Log.d(TAG, "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d(TAG, "json:" + json);
			Type t = new TypeToken<Avatar>() {
			}.getType();
			mResult = (Avatar) mGson.fromJson(json, t);
			if (mResult != null)
				if (mResult.getRescode().equals("00000")) {
				} else {
					throw new WalletException(new Result(
							mResult.getRescode(), mResult.getResmsg_cn()));
				}
			else {
				throw new WalletException(new Result("-1000"));
			}
			return mResult;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}


    /**
     * From here on the methods test null and the rescode in one flat else-if chain. The outcome is
     * the same as the nested form above: null gives -1000 and any code but 00000 gives the
     * server's code.
     */
    @Override
    public QueryResult<Deal> GetFundFlowList(WalletParamSet.FundFlowListParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("wallet/getFundFlowList", param.toEncryptString());
            Log.d("Wallet", "data:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
            // Declared with the raw QueryResult type. The TypeToken still makes Gson build Deal
            // elements. Returning it as QueryResult<Deal> is an unchecked conversion that the
            // compiler allows with a warning.
            QueryResult  result = mGson.fromJson(json, new TypeToken<QueryResult<Deal>>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts the IdParam to assets/getAccumulatedIncome. The param here is named sid, but it is
     * stamped and encrypted like the others.
     */
    @Override
    public AccumulatedIncome getAccumulatedIncome(AssetsParamSet.IdParam sid) throws WalletException {
        try {
            modifyExtraParam(sid);
            String data = RequestUtils.post("assets/getAccumulatedIncome", sid.toEncryptString());
            String json = SecretUtil.decryption(data);
            AccumulatedIncome result = mGson.fromJson(json, new TypeToken<AccumulatedIncome>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to planAssign/getAssignInOrderList with the same GetOrderListParam type as
     * getOrderListByStatus and getAssignCompOrderList. Only the endpoint tells the three apart.
     */
    @Override
    public QueryResult<Assign> getAssignInOrderList(HBPlanAssignParamSet.GetOrderListParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("planAssign/getAssignInOrderList", param.toEncryptString());
            String json = SecretUtil.decryption(data);
            // Raw QueryResult local, returned as QueryResult<Assign> through an unchecked
            // conversion; the TypeToken keeps the elements typed as Assign.
            QueryResult result = mGson.fromJson(json, new TypeToken<QueryResult<Assign>>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to planAssign/getInAssignList and parses QueryResultAssigning, a non-generic result
     * type.
     */
    @Override
    public QueryResultAssigning getInAssignList(HBPlanAssignParamSet.GetInAssignListParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("planAssign/getInAssignList", param.toEncryptString());
            String json = SecretUtil.decryption(data);
            QueryResultAssigning result = mGson.fromJson(json, new TypeToken<QueryResultAssigning>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }


    /**
     * Posts to planAssign/getAssignCompOrderList, reusing GetOrderListParam. Like
     * getAssignInOrderList, it parses into a raw QueryResult built with Assign elements.
     */
    @Override
    public QueryResult<Assign> getAssignCompOrderList(HBPlanAssignParamSet.GetOrderListParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("planAssign/getAssignCompOrderList", param.toEncryptString());
            String json = SecretUtil.decryption(data);
            QueryResult result = mGson.fromJson(json, new TypeToken<QueryResult<Assign>>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to planAssign/getAssignCompList and parses QueryResultAssigned.
     */
    @Override
    public QueryResultAssigned getAssignCompList(HBPlanAssignParamSet.GetAssignCompListParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("planAssign/getAssignCompList", param.toEncryptString());
            String json = SecretUtil.decryption(data);
            QueryResultAssigned result = mGson.fromJson(json, new TypeToken<QueryResultAssigned>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to credit/quickCreditAssign. selectAssignCredit sends a different param type to
     * credit/assign, and both parse an AssignApply reply.
     */
    @Override
    public AssignApply quickCredit(HBPlanAssignParamSet.QuickCreditParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("credit/quickCreditAssign", param.toEncryptString());
            String json = SecretUtil.decryption(data);
            AssignApply result = mGson.fromJson(json, new TypeToken<AssignApply>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts the CreditAssignSelectParam to credit/assign and returns AssignApply on 00000.
     */
    @Override
    public AssignApply selectAssignCredit(HBPlanAssignParamSet.CreditAssignSelectParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("credit/assign", param.toEncryptString());
            String json = SecretUtil.decryption(data);
            AssignApply result = mGson.fromJson(json, new TypeToken<AssignApply>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to push/getMessageList and parses QueryMessageList. getMessageDetail reads a single
     * message from push/getMessageDetail.
     */
    @Override
    public QueryMessageList getMessageList(MessageSet.MessageListParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("push/getMessageList", param.toEncryptString());
            String json = SecretUtil.decryption(data);
            QueryMessageList result = mGson.fromJson(json, new TypeToken<QueryMessageList>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to investmentCenter/getBanks and logs both the encrypted and the decrypted reply under
     * the tag "Wallet".
     */
    @Override
    public QueryResultBanks getBanks(CardSet.GetBanksParam banksParam) throws WalletException {
        try {
            modifyExtraParam(banksParam);
            String data = RequestUtils.post("investmentCenter/getBanks",banksParam.toEncryptString());
            Log.d("Wallet", "data:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
            QueryResultBanks result = mGson.fromJson(json, new TypeToken<QueryResultBanks>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to options/setRecePayBank and returns the plain Result on 00000.
     */
    @Override
    public Result setRecePayBank(CardSet.SetReceivePayBankParam setReceivePayBankParam) throws WalletException {
        try {
            modifyExtraParam(setReceivePayBankParam);
            String data = RequestUtils.post("options/setRecePayBank",setReceivePayBankParam.toEncryptString());
            Log.d("Wallet", "data:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
            Result result = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Reads investmentCenter/getRecePayBank, the same endpoint getReturnBank uses, but parses the
     * reply into RecePayCard.
     */
    @Override
    public RecePayCard getRecePayBankParam(CardSet.GetReceivePayBankParam getReceivePayBankParam) throws WalletException {
        try {
            modifyExtraParam(getReceivePayBankParam);
            String data = RequestUtils.post("investmentCenter/getRecePayBank",getReceivePayBankParam.toEncryptString());
            Log.d("Wallet", "data:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
            RecePayCard recePayCard = mGson.fromJson(json, new TypeToken<RecePayCard>() {
            }.getType());
            if (recePayCard == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!recePayCard.getRescode().equals("00000")) {
                throw new WalletException(new Result(recePayCard.getRescode(), recePayCard.getResmsg_cn()));
            }
            return recePayCard;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts the banner param to activity/getBannerList. GetHomeMallBannerList sends the same param
     * type to activity/getBannerListSEC.
     */
    @Override
    public QueryResult<Banner> GetBannerList(PlansSet.GetBannerListParam GetBannerListParam) throws WalletException {
        try {
            modifyExtraParam(GetBannerListParam);
            String data = RequestUtils.post("activity/getBannerList",GetBannerListParam.toEncryptString());
            Log.d("Wallet", "data:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
            // Raw QueryResult local, returned as QueryResult<Banner> through an unchecked
            // conversion; the TypeToken still builds Banner elements.
            QueryResult result = mGson.fromJson(json, new TypeToken<QueryResult<Banner>>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to finance/getPlanCategory and parses QueryResultPlanCategoryList.
     */
    @Override
    public QueryResultPlanCategoryList GetPlanCategoryParam(PlansSet.GetPlanCategoryParam GetPlanCategory) throws WalletException {
        try {
            modifyExtraParam(GetPlanCategory);
            String data = RequestUtils.post("finance/getPlanCategory",GetPlanCategory.toEncryptString());
            Log.d("Wallet", "data:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
            QueryResultPlanCategoryList result = mGson.fromJson(json, new TypeToken<QueryResultPlanCategoryList>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to finance/getPlansByKind and parses QueryResultPlanDetailList.
     */
    @Override
    public QueryResultPlanDetailList GetPlansByKindParam(PlansSet.GetPlansByKindParam getPlansByKindParam) throws WalletException {
        try {
            modifyExtraParam(getPlansByKindParam);
            String data = RequestUtils.post("finance/getPlansByKind",getPlansByKindParam.toEncryptString());
            Log.d("Wallet", "data:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
            QueryResultPlanDetailList result = mGson.fromJson(json, new TypeToken<QueryResultPlanDetailList>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to options/bindingMobile. getIntegralList reuses the same BindingMobileParam type for
     * a different endpoint.
     */
    @Override
    public Result BindingMobile(UserParamSet.BindingMobileParam bindingMobileParam) throws WalletException {
        try {
            modifyExtraParam(bindingMobileParam);
            String data = RequestUtils.post("options/bindingMobile",bindingMobileParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
            Result result = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Reads options/getOptions into OptionEntity, using ApplyCashParam as a general request
     * holder; many read calls below reuse that type.
     */
    @Override
    public OptionEntity getOptions(UserParamSet.ApplyCashParam applyCashParam) throws WalletException {
        try {
            modifyExtraParam(applyCashParam);
            String data = RequestUtils.post("options/getOptions",applyCashParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
            OptionEntity result = mGson.fromJson(json, new TypeToken<OptionEntity>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return  result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to options/setPushSwitch with a SwitchParam and returns the status Result.
     */
    @Override
    public Result setSwitch(UserParamSet.SwitchParam switchParam) throws WalletException {
        try {
            modifyExtraParam(switchParam);
            String data = RequestUtils.post("options/setPushSwitch",switchParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
            Result result = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return  result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to order/getOrderInfoList. The method name speaks of purchase details, but the
     * endpoint and the OtherAssest element type are what decide the content.
     */
    @Override
    public QueryResult<OtherAssest> getPurchaseDetailList(OrderSet.GetPurchaseDetailListParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("order/getOrderInfoList",param.toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
            QueryResult<OtherAssest> result = mGson.fromJson(json, new TypeToken<QueryResult<OtherAssest>>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return  result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to perMatch/getPerMatchDetailList and parses QueryResult<Loan>.
     */
    @Override
    public QueryResult<Loan> GetReadyLoanList(OrderSet.GetReadyLoanListParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("perMatch/getPerMatchDetailList",param.toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
            QueryResult<Loan> result = mGson.fromJson(json, new TypeToken<QueryResult<Loan>>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
            return  result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }



    /**
     * Posts to invitation/getMyInvitationCd and parses InvitationCode. The null check and the code
     * check sit in separate nested ifs with the same outcome as the else-if form.
     */
    @Override
    public InvitationCode getMyInvitationCd(BenefitsParamSet.GetMyInvitationCdParam param) throws
            WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("invitation/getMyInvitationCd", param
                    .toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);

            InvitationCode myInviteCode = mGson.fromJson(json, new TypeToken<InvitationCode>() {
            }.getType());

            if (myInviteCode == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!myInviteCode.getRescode().equals("00000")) {
                    throw new WalletException(new Result(myInviteCode.getRescode(), myInviteCode.getResmsg_cn()));
                }
            }

            return myInviteCode;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Reads user/getIdcardInfo into IDAuthStateEntity, using ApplyCashParam as the request holder.
     */
    @Override
    public IDAuthStateEntity getAuthState(UserParamSet.ApplyCashParam param) throws WalletException {

        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("user/getIdcardInfo", param
                    .toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);

            IDAuthStateEntity entity = mGson.fromJson(json, new TypeToken<IDAuthStateEntity>() {
            }.getType());

            if (entity == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!entity.getRescode().equals("00000")) {
                    throw new WalletException(new Result(entity.getRescode(), entity
                            .getResmsg_cn()));
                }
            }
            return entity;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Looks a user up by invitation code through user/getUserInfoByICd and returns InviteInfo.
     */
    @Override
    public InviteInfo getInviteInfo(UtilParamSet.searchInvitePeopleByCode param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("user/getUserInfoByICd", param.toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);

            InviteInfo result = mGson.fromJson(json, new TypeToken<InviteInfo>() {
            }.getType());

            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!result.getRescode().equals("00000")) {
                    throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
                }
            }

            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Reads investmentCenter/getAccountBalance into BalanceMoney, using ApplyCashParam as the
     * request holder.
     */
    @Override
    public BalanceMoney getBalanceMoney(UserParamSet.ApplyCashParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("investmentCenter/getAccountBalance", param.toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);

            BalanceMoney myProduct = mGson.fromJson(json, new TypeToken<BalanceMoney>() {
            }.getType());

            if (myProduct == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!myProduct.getRescode().equals("00000")) {
                    throw new WalletException(new Result(myProduct.getRescode(), myProduct.getResmsg_cn()));
                }
            }

            return myProduct;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to push/getMessageDetail and returns one MessageDetail.
     */
    @Override
    public MessageDetail getMessageDetail(MessageSet.MessageDetailParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("push/getMessageDetail", param.toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);

            MessageDetail messageDetailResult = mGson.fromJson(json, new
                    TypeToken<MessageDetail>() {
                    }.getType());
            if (messageDetailResult == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!messageDetailResult.getRescode().equals("00000")) {
                    throw new WalletException(new Result(messageDetailResult.getRescode(), messageDetailResult.getResmsg_cn()));
                }
            }
            return messageDetailResult;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to user/modifyLoginTime and returns the status Result.
     */
    @Override
    public Result modifyLoginTimeParam(UserParamSet.ModifyLoginTimeParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("user/modifyLoginTime", param.toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);

            Result result = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());

            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!result.getRescode().equals("00000")) {
                    throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
                }
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }


    /**
     * Posts to deposit/join. The param type speaks of balance purchase, but the endpoint decides
     * what the server does.
     */
    @Override
    public Result purchaseByBalance(PlansSet.PurchaseByBalanceParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("deposit/join", param.toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);

            Result result = mGson.fromJson(json, new
                    TypeToken<Result>() {
                    }.getType());

            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!result.getRescode().equals("00000")) {
                    throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
                }
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }

    }

    /**
     * Registers the device through push/addDevice. logoutPusher sends the same PusherParam type to
     * push/cancelDevice.
     */
    @Override
    public Result registerPusher(MessageSet.PusherParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("push/addDevice", param.toEncryptString());
            Log.d("Wallet", "data:" + data);

            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);

            Result result = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());

            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!result.getRescode().equals("00000")) {
                    throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
                }
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to push/cancelDevice with the same param type as registerPusher.
     */
    @Override
    public Result logoutPusher(MessageSet.PusherParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("push/cancelDevice", param
                    .toEncryptString());
            Log.d("Wallet", "data:" + data);

            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);

            Result result = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());

            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!result.getRescode().equals("00000")) {
                    throw new WalletException(new Result(result.getRescode(), result
                            .getResmsg_cn()));
                }
            }
            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to assets/showAssetDetail and parses the generic MyAssetsResult<FinanceEntity>. The
     * TypeToken carries FinanceEntity so Gson builds those elements. The decrypted reply is not
     * logged.
     */
    @Override
    public MyAssetsResult<FinanceEntity> getAssets(AssetsParamSet.IdParam param) throws
            WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("assets/showAssetDetail", param
                    .toEncryptString());
            Log.d("Wallet", "data:" + data);

            String json = SecretUtil.decryption(data);

            MyAssetsResult<FinanceEntity> myAssetsResult = mGson.fromJson(json, new
                    TypeToken<MyAssetsResult<FinanceEntity>>() {
                    }.getType());
            if (myAssetsResult == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!myAssetsResult.getRescode().equals("00000")) {
                    throw new WalletException(new Result(myAssetsResult.getRescode(), myAssetsResult.getResmsg_cn()));
                }
            }
            return myAssetsResult;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to the sssqPay request-content endpoint and parses GetLianLianResult. Both the
     * encrypted and decrypted replies are logged.
     */
    @Override
    public GetLianLianResult getReqContentForLianlian(PlansSet.getReqContentForLianlianParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("sssqPay/getReqContentForLianlian", param.toEncryptString());
            Log.d("Wallet", "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + json);
            GetLianLianResult result = mGson.fromJson(json, new TypeToken<GetLianLianResult>() {
            }.getType());

            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!result.getRescode().equals("00000")) {
                    throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
                }
            }
            return result;

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts the encrypted param to wallet/checkTheContract.
     */
    @Override
    public ContractResult CheckContract(ICreditorParamSet.CheckContractParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("wallet/checkTheContract", param.toEncryptString());
            Log.d("Wallet", "data:" + data);

            // This reply is parsed as it comes, without decryption
            ContractResult contractResult = mGson.fromJson(data, new TypeToken<ContractResult>() {
            }.getType());

            // A reply that was not JSON fails in fromJson above and maps to -2, while JSON that
            // parses to nothing maps to -1000 here.
            if (contractResult == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!contractResult.getRescode().equals("00000")) {
                    throw new WalletException(new Result(contractResult.getRescode(), contractResult.getResmsg_cn()));
                }
            }

            return contractResult;

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to agreement/getServAgreementByFid and parses ProductionContractResult. The three
     * methods that use getServAgreementByType are a separate endpoint.
     */
    @Override
    public ProductionContractResult GetProductionContract(PlansSet.ProductionContractParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("agreement/getServAgreementByFid",param.toEncryptString());
            Log.d("Wallet", "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + json);

            ProductionContractResult productionContractResult = mGson.fromJson(json, new TypeToken<ProductionContractResult>() {
            }.getType());

            if (productionContractResult == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!productionContractResult.getRescode().equals("00000")) {
                    throw new WalletException(new Result(productionContractResult.getRescode(), productionContractResult.getResmsg_cn()));
                }
            }

            return productionContractResult;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to captcha/getCaptcha and returns the status Result. sendVerifyCode targets
     * wxuser/captcha instead.
     */
    @Override
    public Result getCaptcha(UtilParamSet.GetCaptcha param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("captcha/getCaptcha", param.toEncryptString());

            Log.d("Wallet", "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + json);

            Result result = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!result.getRescode().equals("00000")) {
                    throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
                }
            }
            return result;

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Confirms a withdrawal through withdrawals/dealWithdrawal. On failure it wraps the parsed
     * Result itself rather than a fresh code-and-message copy.
     */
    @Override
    public Result sureApplyCash(UserParamSet.SureApplyCashParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("withdrawals/dealWithdrawal", param
                    .toEncryptString());
            Log.d("Wallet", "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + json);

            Result result = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());

            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!result.getRescode().equals("00000")) {
                    // Passes the parsed Result object into the exception. Any other fields Gson
                    // filled travel with it, not just the code and message used elsewhere.
                    throw new WalletException(result);
                }
            }

            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Reads investmentCenter/getInvitationCdStus into InViteCodeStatu, using ApplyCashParam as the
     * request holder.
     */
    @Override
    public InViteCodeStatu getInviteCodeStatu(UserParamSet.ApplyCashParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("investmentCenter/getInvitationCdStus", param.toEncryptString());
            Log.d("Wallet", "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + json);

            InViteCodeStatu result = mGson.fromJson(json, new TypeToken<InViteCodeStatu>() {
            }.getType());

            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!result.getRescode().equals("00000")) {
                    throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
                }
            }

            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Takes no param. There is no uuid stamp, and the body is an empty string rather than an
     * encrypted param. The reply is still decrypted before parsing.
     */
    @Override
    public QueryResultProvinceAndCity getProvinceAndCity() throws WalletException {
        try {
            String data = RequestUtils.post("options/getProvinceAndCity", "");
            // Both log lines use the result type's name as the label, for the encrypted and the
            // decrypted text.
            Log.d("Wallet", "QueryResultProvinceAndCity:" + data);

            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "QueryResultProvinceAndCity:" + json);

            QueryResultProvinceAndCity result = mGson.fromJson(json, new TypeToken<QueryResultProvinceAndCity>() {
            }.getType());

            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!result.getRescode().equals("00000")) {
                    throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
                }
            }

            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to options/setPayBankFirst and returns ResultPayBankFirst. setPayBankSecond posts to
     * options/setPayBankSecond and parses ReturnBank.
     */
    @Override
    public ResultPayBankFirst setPayBankFirst(CardSet.PayBankFirst param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("options/setPayBankFirst", param.toEncryptString());
            Log.d("Wallet", "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + json);

            ResultPayBankFirst result = mGson.fromJson(json, new TypeToken<ResultPayBankFirst>() {
            }.getType());

            if (result == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!result.getRescode().equals("00000")) {
                    throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
                }
            }

            return result;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to options/setPayBankSecond. The reply is parsed as ReturnBank, the same type
     * getReturnBank returns.
     */
    @Override
    public ReturnBank setPayBankSecond(CardSet.PayBankSecond param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("options/setPayBankSecond", param
                    .toEncryptString());
            Log.d("Wallet", "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + json);

            ReturnBank returnBank = mGson.fromJson(json, new TypeToken<ReturnBank>() {
            }.getType());

            if (returnBank == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!returnBank.getRescode().equals("00000")) {
                    throw new WalletException(new Result(returnBank.getRescode(), returnBank
                            .getResmsg_cn()));
                }
            }

            return returnBank;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }

    /**
     * Posts to zftPay/getPayPlatformById and parses QueryResultPayPlatformId.
     */
    @Override
    public QueryResultPayPlatformId getPlatformId(CardSet.getPayPlatformIdParam param) throws
            WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("zftPay/getPayPlatformById", param
                    .toEncryptString());
            Log.d("Wallet", "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + json);

            QueryResultPayPlatformId queryResult = mGson.fromJson(json, new
                    TypeToken<QueryResultPayPlatformId>() {
                    }.getType());

            if (queryResult == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                if (!queryResult.getRescode().equals("00000")) {
                    throw new WalletException(new Result(queryResult.getRescode(), queryResult
                            .getResmsg_cn()));
                }
            }

            return queryResult;
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
    }



    /**
     * This group declares the result as null before the try, throws inside it, and returns after
     * the catches. The decrypted text overwrites data, so the encrypted reply is gone once
     * decryption is done.
     */
    @Override
    public OrderResult getPayToken(PaySet.getPayTokenParam getPayTokenParam) throws WalletException {

        // Stays null only on paths that throw. The return after the catches is reached only after
        // both checks pass.
        OrderResult orderResult = null;
        try {
            modifyExtraParam(getPayTokenParam);
            // Posts to zftPay/zftFastPayToken. ensurePayZFT posts to the matching
            // zftPay/zftFastPay endpoint.
            String data = RequestUtils.post("zftPay/zftFastPayToken", getPayTokenParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            orderResult = mGson.fromJson(data, new TypeToken<OrderResult>() {
            }.getType());
            if (orderResult == null) {
                throw new WalletException(new Result("-1000"));
            }
            // Reached only when orderResult is non-null, because the null branch above throws and
            // leaves the method.
            if (!orderResult.getRescode().equals("00000"))
                throw new WalletException(new Result(orderResult.getRescode(), orderResult.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return orderResult;
    }

    /**
     * Posts to zftPay/zftFastPay with an ensurePayParam. ensureRechargeZFT sends the same param
     * type to zftPay/zftRecharge.
     */
    @Override
    public Result ensurePayZFT(PaySet.ensurePayParam ensurePayParam) throws WalletException {
        Result result = null;
        try {
            modifyExtraParam(ensurePayParam);
            String data = RequestUtils.post("zftPay/zftFastPay", ensurePayParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            result = mGson.fromJson(data, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to options/modifyPayPwd. It reuses the ModifyPasswordParam type that modifyPassword
     * sends to options/updatePassword.
     */
    @Override
    public Result ModifyPurcharsePassWord(UserParamSet.ModifyPasswordParam modifyPasswordParam) throws
            WalletException {
        Result result = null;
        try {
            modifyExtraParam(modifyPasswordParam);
            String data = RequestUtils.post("options/modifyPayPwd", modifyPasswordParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            result = mGson.fromJson(data, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to zftPay/fastPayReSend and returns the status Result.
     */
    @Override
    public Result ReSendZFTVerify(OrderSet.ReSendVerifyParam reSendVerifyParam) throws WalletException {
        Result result = null;
        try {
            modifyExtraParam(reSendVerifyParam);
            String data = RequestUtils.post("zftPay/fastPayReSend", reSendVerifyParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            result = mGson.fromJson(data, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to zftPay/zftRechargeToken, the recharge counterpart of getPayToken, and parses
     * OrderResult.
     */
    @Override
    public OrderResult rechargePayGetToken(PaySet.rechargeGetTokenParam rechargeGetTokenParam) throws WalletException {
        OrderResult orderResult = null;
        try {
            modifyExtraParam(rechargeGetTokenParam);
            String data = RequestUtils.post("zftPay/zftRechargeToken", rechargeGetTokenParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            orderResult = mGson.fromJson(data, new TypeToken<OrderResult>() {
            }.getType());
            if (orderResult == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!orderResult.getRescode().equals("00000"))
                throw new WalletException(new Result(orderResult.getRescode(), orderResult.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return orderResult;
    }

    /**
     * Posts to zftPay/zftRecharge, using the same ensurePayParam type as ensurePayZFT.
     */
    @Override
    public Result ensureRechargeZFT(PaySet.ensurePayParam ensurePayParam) throws WalletException {
        Result result = null;
        try {
            modifyExtraParam(ensurePayParam);
            String data = RequestUtils.post("zftPay/zftRecharge", ensurePayParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            result = mGson.fromJson(data, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to wxuser/findWeixinUserByPhoneNum and parses ExistUser. A failure code throws, so
     * callers get either a parsed ExistUser or an exception.
     */
    @Override
    public ExistUser IsExistUser(UserParamSet.IsExistUserParam isExistUserParam) throws WalletException {
        ExistUser result = null;
        try {
            modifyExtraParam(isExistUserParam);
            String data = RequestUtils.post("wxuser/findWeixinUserByPhoneNum", isExistUserParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            result = mGson.fromJson(data, new TypeToken<ExistUser>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to /wxuser/resetPassword with a leading slash. ResetPasswordCash posts to
     * wxuser/resetPassword without one, and how RequestUtils joins each to its base decides
     * whether they reach the same address.
     */
    @Override
    public Result setPasswordCash(PaySet.setPasswordCashParam setPasswordCashParam) throws WalletException {
        Result result = null;
        try {
            modifyExtraParam(setPasswordCashParam);
            String data = RequestUtils.post("/wxuser/resetPassword", setPasswordCashParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            result = mGson.fromJson(data, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to order/getOrderFormDetails, the same endpoint getRegularDetail uses with a different
     * param type. Both parse OrderDetailResult.
     */
    @Override
    public OrderDetailResult getOrderDetail(OrderSet.GetOrderDetailParam getOrderDetailParam)
            throws WalletException {
        OrderDetailResult result = null;
        try {
            modifyExtraParam(getOrderDetailParam);
            // Logs the readable param after the uuid stamp and before it is encrypted.
            Log.d("Wallet", "data:" + getOrderDetailParam.toString());
            String data = RequestUtils.post("order/getOrderFormDetails", getOrderDetailParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            result = mGson.fromJson(data, new TypeToken<OrderDetailResult>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to borrowerCompany/getBorrowerCompanyInfo and parses LoanPeopleDetail.
     */
    @Override
    public LoanPeopleDetail getLoanPeopleDetail(OrderSet.GetLoanPepleDetailParam getLoanPepleDetailParam) throws WalletException {
        LoanPeopleDetail result = null;
        try {
            modifyExtraParam(getLoanPepleDetailParam);
            String data = RequestUtils.post("borrowerCompany/getBorrowerCompanyInfo",
                    getLoanPepleDetailParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            result = mGson.fromJson(data, new TypeToken<LoanPeopleDetail>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to deposit/showInvestmentList and parses QueryResult<CurrentPlan>.
     */
    @Override
    public QueryResult<CurrentPlan> getInvestmentList(ICurrentDepositParam.GetInvestmentListParam investmentListParam)
            throws WalletException {
        QueryResult<CurrentPlan> result = null;
        try {
            modifyExtraParam(investmentListParam);
            String data = RequestUtils.post("deposit/showInvestmentList", investmentListParam.toEncryptString());
            // Only the param is logged; the encrypted and decrypted replies are not.
            Log.d("Wallet", investmentListParam.toString());
            data = SecretUtil.decryption(data);
            result = mGson.fromJson(data, new TypeToken<QueryResult<CurrentPlan>>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to wxuser/checkPasswordCash. A normal return means 00000; any other code is thrown.
     */
    @Override
    public Result CheckPasswordCash(UserParamSet.CheckPasswordCashParam checkPasswordCashParam) throws WalletException {
        Result result = null;
        try {
            modifyExtraParam(checkPasswordCashParam);
            String data = RequestUtils.post("wxuser/checkPasswordCash", checkPasswordCashParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            result = mGson.fromJson(data, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to user/queryUserInfoByIDCardAndMobile and returns only the status Result.
     */
    @Override
    public Result VerifyIdCardParam(UserParamSet.VerifyIdCardParam verifyIdCardParam)
            throws WalletException {
        Result result = null;
        try {
            modifyExtraParam(verifyIdCardParam);
            String data = RequestUtils.post("user/queryUserInfoByIDCardAndMobile", verifyIdCardParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json :" + data);
            result = mGson.fromJson(data, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to wxuser/resetPassword without a leading slash, with the ResetPasswordCashParam type.
     */
    @Override
    public Result ResetPasswordCash(UserParamSet.ResetPasswordCashParam resetPasswordCashParam) throws WalletException {
        Result result = null;
        try {
            modifyExtraParam(resetPasswordCashParam);
            String data = RequestUtils.post("wxuser/resetPassword", resetPasswordCashParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            result = mGson.fromJson(data, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to deposit/showIndex and parses FinanceDetailEntity.
     */
    @Override
    public FinanceDetailEntity getFinanceDetail(PlansSet.FinanceDetailParam financeDetailParam) throws WalletException {
        FinanceDetailEntity result = null;
        try {
            modifyExtraParam(financeDetailParam);
            String data = RequestUtils.post("deposit/showIndex", financeDetailParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            result = mGson.fromJson(data, new TypeToken<FinanceDetailEntity>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to deposit/historyProfit and parses QueryResult<ProfitEntity>. Like getInvestmentList,
     * it logs only the param.
     */
    @Override
    public QueryResult<ProfitEntity> getProfitList(ICurrentDepositParam.GetProfitListParam getProfitListParam)
            throws WalletException {
        QueryResult<ProfitEntity> result = null;
        try {
            modifyExtraParam(getProfitListParam);
            String data = RequestUtils.post("deposit/historyProfit", getProfitListParam.toEncryptString());
            Log.d("Wallet", getProfitListParam.toString());
            data = SecretUtil.decryption(data);
            result = mGson.fromJson(data, new TypeToken<QueryResult<ProfitEntity>>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to deposit/getOrderCredit and parses QueryResult<CurrentCredit>.
     */
    @Override
    public QueryResult<CurrentCredit> getCurrentCreditList(ICurrentDepositParam.GetCurrentCreditListParam
                                                                   getCurrentCreditListParam) throws WalletException {
        QueryResult<CurrentCredit> result = null;
        try {
            modifyExtraParam(getCurrentCreditListParam);
            String data = RequestUtils.post("deposit/getOrderCredit", getCurrentCreditListParam.toEncryptString());
            Log.d("Wallet", getCurrentCreditListParam.toString());
            data = SecretUtil.decryption(data);
            result = mGson.fromJson(data, new TypeToken<QueryResult<CurrentCredit>>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to deposit/queryMyAccountDetail. The log labels carry the word "account" to tell these
     * lines apart.
     */
    @Override
    public AccountDetailResult getAccountDetail(UserParamSet.AccountDetailParam accountDetailParam) throws WalletException {
        AccountDetailResult result = null;
        try {
            modifyExtraParam(accountDetailParam);
            Log.d("Wallet", "applyCashParam account:" + accountDetailParam.toString());
            String data = RequestUtils.post("deposit/queryMyAccountDetail", accountDetailParam.toEncryptString());
            Log.d("Wallet", "data account:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json account:" + data);
            result = mGson.fromJson(data, new TypeToken<AccountDetailResult>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to deposit/getMoneyFundFlow. It logs the param and the decrypted reply, but not the
     * encrypted one.
     */
    @Override
    public QueryResult<TurnOutEntity> getTurnOutEntityList(ICurrentDepositParam.GetTurnOutListParam getTurnOutListParam)
            throws WalletException {
        QueryResult<TurnOutEntity> result = null;
        try {
            modifyExtraParam(getTurnOutListParam);
            String data = RequestUtils.post("deposit/getMoneyFundFlow", getTurnOutListParam.toEncryptString());
            Log.d("Wallet", getTurnOutListParam.toString());
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json out:" + data);
            result = mGson.fromJson(data, new TypeToken<QueryResult<TurnOutEntity>>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * Posts to deposit/trunOut and returns the status Result. RollOut posts to wxenjoy/turnOut, a
     * different endpoint.
     */
    @Override
    public Result TurnOut(ICurrentDepositParam.TurnoutParam turnout) throws WalletException {
        Result result = null;
        try {
            modifyExtraParam(turnout);
            String data = RequestUtils.post("deposit/trunOut", turnout.toEncryptString());
            Log.d("Wallet", "data:" + data);
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            result = mGson.fromJson(data, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000"))
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));

        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }




	/**
	 * Posts the invitation code update to wxuser/updateInvitationCode.
	 */
	@Override
	public Result SetInviteCode(SetInviteCodeParam param)
			throws WalletException {
		// Left unassigned at declaration. The return after the try compiles because the only
		// normal exit from the try assigns it, and both catches throw.
		Result result;
		try {
			modifyExtraParam(param);
            String data = RequestUtils.post("wxuser/updateInvitationCode", param.toEncryptString());
			Log.d("Wallet", "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<Result>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}



	/**
	 * Posts to agreement/getServAgreementByType and parses ContractEntity.
	 * getPlanContractBeforePurchase and GetAgreeMent use the same endpoint with other param and
	 * result types.
	 */
	@Override
	public ContractEntity getPlanContract(getContractParam param)
			throws WalletException {
		ContractEntity contractInfo;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("agreement/getServAgreementByType", param.toEncryptString());
			Log.d("Wallet", "data agreement:" + data);
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json agreement:" + json);
			Type type = new TypeToken<ContractEntity>() {
			}.getType();
			contractInfo = mGson.fromJson(json, type);
			if (contractInfo == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!contractInfo.getRescode().equals("00000")) {
				throw new WalletException(new Result(contractInfo.getRescode(), contractInfo.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return contractInfo;
	}

	/**
	 * Posts to loan/getUserListByLoanId. getRegularInvestUser uses loan/getUserListByLoanIdForWx,
	 * and both parse QueryResult<LoanPeople>.
	 */
	@Override
	public QueryResult<LoanPeople> getUserListByLoanId(GetUserByLoanIdParam param) throws WalletException {
		QueryResult<LoanPeople> result;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("loan/getUserListByLoanId", param.toEncryptString());
			Log.d("Wallet", param.toString());
			String json = SecretUtil.decryption(data);
			Type type = new TypeToken<QueryResult<LoanPeople>>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}



	/**
	 * Builds its body differently from most methods: the whole param is serialized to JSON by a
	 * fresh Gson and encrypted with SecretUtil.encryption, instead of calling toEncryptString.
	 */
	@Override
	public Result ShareSuccessed(ShareSuccessedParam param)
			throws WalletException {
		Result result;
		try {
			// Stamped before serialization, so the JSON written below is built from the param with
			// the uuid already set.
			modifyExtraParam(param);
			Gson gson = new Gson();
			String jsonParam = gson.toJson(param);
			// The encrypted JSON is posted to ldActivity/shareNotify; the reply is decrypted and
			// checked as usual.
			String data = RequestUtils.post("ldActivity/shareNotify", SecretUtil.encryption(jsonParam));
			Log.d("Wallet", "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<Result>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}

	/**
	 * Posts to product/getProductLoanList without calling modifyExtraParam, so this request
	 * carries no uuid stamp from this class.
	 */
	@Override
	public QueryResult<HomePlanEntity> getHomePlanList(ApplyCashParam param)
			throws WalletException {
		QueryResult<HomePlanEntity> homePlanList;
		try {
            String data = RequestUtils.post("product/getProductLoanList", param.toEncryptString());
			Log.d("Wallet", "data homeplan:" + data);
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json homeplan:" + json);
			Type type = new TypeToken<QueryResult<HomePlanEntity>>() {
			}.getType();
			homePlanList = mGson.fromJson(json, type);
			if (homePlanList == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!homePlanList.getRescode().equals("00000")) {
				throw new WalletException(new Result(homePlanList.getRescode(), homePlanList.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return homePlanList;
	}


	/**
	 * Posts to loan/getLoanList and parses QueryResult<RegularPlan>; only the param is logged.
	 */
	@Override
	public QueryResult<RegularPlan> getRegularPlanList(getRegularListParam param) throws WalletException {
		QueryResult<RegularPlan> result;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("loan/getLoanList", param.toEncryptString());
			Log.d("Wallet", param.toString());
			String json = SecretUtil.decryption(data);
			Type type = new TypeToken<QueryResult<RegularPlan>>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}

	/**
	 * Posts to order/getOrderFormDetails, the same endpoint and result type as getOrderDetail,
	 * with the getRegularDetailParam type.
	 */
	@Override
	public OrderDetailResult getRegularDetail(getRegularDetailParam param) throws WalletException {
		OrderDetailResult orderDetailResult;
		try {
			modifyExtraParam(param);
			Log.d("Wallet", "data:" + param.toString());
			String data = RequestUtils.post("order/getOrderFormDetails", param.toEncryptString());
			Log.d("Wallet", "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<OrderDetailResult>() {
			}.getType();
			orderDetailResult = mGson.fromJson(json, type);
			if (orderDetailResult == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!orderDetailResult.getRescode().equals("00000")) {
				throw new WalletException(new Result(orderDetailResult.getRescode(), orderDetailResult.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return orderDetailResult;
	}

	/**
	 * Posts to investmentCenter/buyLoanByBalance and parses OrderResult. The param and the
	 * decrypted reply are logged, the encrypted reply is not.
	 */
	@Override
	public OrderResult purchaseRegular(purchaseRegularParam param) throws WalletException {
		OrderResult result;
		try {
			modifyExtraParam(param);
			Log.d("Wallet", "param:" + param.toString());
			String data = RequestUtils.post("investmentCenter/buyLoanByBalance", param.toEncryptString());
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<OrderResult>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}

	/**
	 * Posts to deposit/showTermIndex and parses RegularFragmentEntity, using ApplyCashParam as the
	 * request holder.
	 */
	@Override
	public RegularFragmentEntity GetRegularGlare(ApplyCashParam param)
			throws WalletException {
		RegularFragmentEntity regularGlare;
		try {
			modifyExtraParam(param);
            String data = RequestUtils.post("deposit/showTermIndex", param.toEncryptString());
			Log.d("Wallet", "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<RegularFragmentEntity>() {
			}.getType();
			regularGlare = mGson.fromJson(json, type);
			if (regularGlare == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!regularGlare.getRescode().equals("00000")) {
				throw new WalletException(new Result(regularGlare.getRescode(), regularGlare.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return regularGlare;
	}

	/**
	 * Posts to loan/getUserListByLoanIdForWx. It returns the same QueryResult<LoanPeople> shape as
	 * getUserListByLoanId, built from a different param type.
	 */
	@Override
	public QueryResult<LoanPeople> getRegularInvestUser(GetUserByScatteredLoanIdParam param) throws WalletException {
		QueryResult<LoanPeople> result;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("loan/getUserListByLoanIdForWx", param.toEncryptString());
			Log.d("Wallet", param.toString());
			String json = SecretUtil.decryption(data);
			Type type = new TypeToken<QueryResult<LoanPeople>>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}

	/**
	 * Posts to rateRises/myRateCoupons and parses InterestTicketResult; only the param is logged.
	 */
	@Override
	public InterestTicketResult GetInterestTicketList(getInterestTicketParam param) throws WalletException {
		InterestTicketResult result;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("rateRises/myRateCoupons", param.toEncryptString());
			Log.d("Wallet", param.toString());
			String json = SecretUtil.decryption(data);
			Type type = new TypeToken<InterestTicketResult>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}

	/**
	 * Posts to rateRises/useRateRises and returns the status Result.
	 */
	@Override
	public Result UseInterestTicket(useInterestTicketParam param)
			throws WalletException {
		Result result;
		try {
			modifyExtraParam(param);
            String data = RequestUtils.post("rateRises/useRateRises", param.toEncryptString());
			Log.d("Wallet", "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<Result>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}

	/**
	 * Posts to rateRises/queryScattered and parses TicketPlanResult.
	 */
	@Override
	public TicketPlanResult getPlanByTicketId(getPlanByTicketIdParam param)
			throws WalletException {
		TicketPlanResult result;
		try {
			modifyExtraParam(param);
            String data = RequestUtils.post("rateRises/queryScattered", param.toEncryptString());
			Log.d("Wallet", "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<TicketPlanResult>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}

	/**
	 * Posts to rateRises/showCouponsLuckDraw and parses GetTicketEntity, using ApplyCashParam as
	 * the request holder.
	 */
	@Override
	public GetTicketEntity getGETTicket(ApplyCashParam param)
			throws WalletException {
		GetTicketEntity getTicketEntity;
		try {
			modifyExtraParam(param);
            String data = RequestUtils.post("rateRises/showCouponsLuckDraw", param.toEncryptString());
			Log.d("Wallet", "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<GetTicketEntity>() {
			}.getType();
			getTicketEntity = mGson.fromJson(json, type);
			if (getTicketEntity == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!getTicketEntity.getRescode().equals("00000")) {
				throw new WalletException(new Result(getTicketEntity.getRescode(), getTicketEntity.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return getTicketEntity;
	}

	/**
	 * Posts to rateRises/addRateRisesCoupons. UserSign reaches the same path with RequestUtils.get
	 * instead of post.
	 */
	@Override
	public Result ShareTicketSuccessed(ShareTicketSuccessedParam param)
			throws WalletException {
		Result result;
		try {
			modifyExtraParam(param);
            String data = RequestUtils.post("rateRises/addRateRisesCoupons", param.toEncryptString());
			Log.d("Wallet", "data:" + data);

			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<Result>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}




	/**
	 * Posts to agreement/getServAgreementByType, the same endpoint and ContractEntity result as
	 * getPlanContract, but with a different param type.
	 */
	@Override
	public ContractEntity getPlanContractBeforePurchase(getPlanContractBeforePurchase param) throws WalletException {
		ContractEntity result;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("agreement/getServAgreementByType", param.toEncryptString());
			Log.d("Wallet", "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<ContractEntity>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}

	/**
	 * Posts to wxuser/getSystemSeetingInfo without calling modifyExtraParam, so this class does
	 * not stamp the uuid on this request.
	 */
	@Override
	public NoticeEntity getSystemSeetingInfo(NoticeParam param)
			throws WalletException {
		NoticeEntity noticeEntity;
		try {
			String data = RequestUtils.post("wxuser/getSystemSeetingInfo", param.toEncryptString());
			Log.d("Wallet", "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<NoticeEntity>() {
			}.getType();
			noticeEntity = mGson.fromJson(json, type);
			if (noticeEntity == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!noticeEntity.getRescode().equals("00000")) {
				throw new WalletException(new Result(noticeEntity.getRescode(), noticeEntity.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return noticeEntity;
	}

	/**
	 * Posts to deposit/queryUserInfoAndAcctInfo without calling modifyExtraParam and parses
	 * MeiqiaEntity.
	 */
	@Override
	public MeiqiaEntity getMeiqia(getMeiqiaParam param) throws WalletException {
		MeiqiaEntity result;
		try {
			String data = RequestUtils.post("deposit/queryUserInfoAndAcctInfo", param.toEncryptString());
			Log.d("Wallet", "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<MeiqiaEntity>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}

	/**
	 * Posts to userCard/addUnbindingCardApply without calling modifyExtraParam and returns the
	 * status Result.
	 */
	@Override
	public Result unBindCard(unBindCardParam param) throws WalletException {
		Result result;
		try {
			String data = RequestUtils.post("userCard/addUnbindingCardApply", param.toEncryptString());
			Log.d("Wallet", "data:" + data);
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<Result>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}

	/**
	 * Serializes the param with a fresh Gson and encrypts it with SecretUtil.encryption, like
	 * ShareSuccessed, then posts to ldActivity/activitiyKCodeUse.
	 */
	@Override
	public Result useKCode(KCodeParam param) throws WalletException {
		Result result;
		try {
			modifyExtraParam(param);
			Gson gson = new Gson();
			String envelope = gson.toJson(param);
			// Logs the plain JSON at verbose level, while the reply below is logged at debug
			// level.
			Log.v("Wallet", "KcodeParam:"+envelope.toString());
			String data = RequestUtils.post("ldActivity/activitiyKCodeUse", SecretUtil.encryption(envelope));
			Log.d("Wallet", "data:" + data);

			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<Result>() {
			}.getType();
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			if (!result.getRescode().equals("00000")) {
				// Throws with the parsed Result itself, as sureApplyCash does, so the whole server
				// reply travels with the exception.
				throw new WalletException(result);
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}





	/**
	 * Takes no param, so there is no uuid stamp, and the post body is null rather than an empty
	 * string; the reply is still decrypted.
	 */
	@Override
	public AdvertismentEntity getAdviertisement() throws WalletException {
		try {
			String response = RequestUtils
				.post("appInfo/getStartPage", null);

			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "AdvertismentEntity:" + json);

			@SuppressWarnings("unchecked")
			AdvertismentEntity entity = mGson.fromJson(json, new TypeToken<AdvertismentEntity>(){}.getType());

			// The success return sits inside the else, so each branch either returns or throws,
			// and no return is needed after the catches.
			if(entity == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if(!entity.getRescode().equals("00000")) {
					throw new WalletException(new Result(entity.getRescode(), entity.getResmsg_cn()));
				} else {
					return entity;
				}
			}
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to getui/saveMobileInfo. ClearClientId undoes it through getui/unbindMobile.
	 */
	@Override
	public Result SubmitClientId(UserParamSet.SubmitClientIdParam param)
		throws WalletException {
		try {
			modifyExtraParam(param);

			// Logs the readable param after the uuid stamp and before encryption.
			String jnson = param.toString();
			Log.d("Wallet", "data getui:" + jnson);
			String response = RequestUtils
				.post("getui/saveMobileInfo", param.toEncryptString());

			Log.d("Wallet", "data getui:" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json getui:" + json);

			@SuppressWarnings("unchecked")
			Result result = mGson.fromJson(json, new TypeToken<Result>() {
			}.getType());


			if (result == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if (!result.getRescode().equals("00000")) {
					throw new WalletException(new Result(result.getRescode(),
						result.getResmsg_cn()));
				} else {
					return result;
				}
			}

		} catch (IOException e) {
			throw new WalletException(e,
				new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e,
				new Result("-2"));
		}
	}

	/**
	 * Uses RequestUtils.get instead of post, sending the encrypted param to
	 * rateRises/getTodayUserSignInfo, and parses a Sign reply.
	 */
	@Override
	public Sign UserCurrentSign(UserParamSet.ApplyCashParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils
				.get("rateRises/getTodayUserSignInfo", param.toEncryptString());

			Log.d("Wallet", "data sign:" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json sign:" + json);
			@SuppressWarnings("unchecked")
			Sign sign = mGson.fromJson(json, new TypeToken<Sign>() {
			}.getType());


			if (sign == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if (!sign.getRescode().equals("00000")) {
					throw new WalletException(new Result(sign.getRescode(),
						sign.getResmsg_cn()));
				} else {
					return sign;
				}
			}

		} catch (IOException e) {
			throw new WalletException(e,
				new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e,
				new Result("-2"));
		}
	}

	/**
	 * Sends the sign-in through RequestUtils.get to rateRises/addRateRisesCoupons, the path
	 * ShareTicketSuccessed posts to.
	 */
	@Override
	public Result UserSign(UserParamSet.UserSignParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils
				.get("rateRises/addRateRisesCoupons", param.toEncryptString());

			Log.d("Wallet", "data :" + response);

			String json = SecretUtil.decryption(response);

			Log.d("Wallet", "json :" + json);

			@SuppressWarnings("unchecked")
			Result result = mGson.fromJson(json, new TypeToken<Result>() {
			}.getType());


			if (result == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if (!result.getRescode().equals("00000")) {
					throw new WalletException(new Result(result.getRescode(),
						result.getResmsg_cn()));
				} else {
					return result;
				}
			}

		} catch (IOException e) {
			throw new WalletException(e,
				new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e,
				new Result("-2"));
		}
	}

	/**
	 * Posts to user/resetPassword, the endpoint submitNewPassword also uses, with a
	 * SetPasswordLoginParam.
	 */
	@Override
	public Result SetLoginPassword(UserParamSet.SetPasswordLoginParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils
				.post("user/resetPassword",
					param.toEncryptString());

			Log.d("Wallet", "data pass:" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json pass:" + json);
			@SuppressWarnings("unchecked")
			Result result = mGson.fromJson(json, new TypeToken<Result>() {
			}.getType());


			if (result == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if (!result.getRescode().equals("00000")) {
					throw new WalletException(new Result(result.getRescode(),
						result.getResmsg_cn()));
				} else {
					return result;
				}
			}

		} catch (IOException e) {
			throw new WalletException(e,
				new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e,
				new Result("-2"));
		}
	}

	/**
	 * Posts to user/updatePassword and returns the status Result, with the success return inside
	 * the else branch.
	 */
	@Override
	public Result UpdateLoginOldPassword(UserParamSet.UpdatePasswordLoginParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils
				.post("user/updatePassword",
					param.toEncryptString());

			Log.d("Wallet", "data pass:" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json pass:" + json);
			@SuppressWarnings("unchecked")
			Result result = mGson.fromJson(json, new TypeToken<Result>() {
			}.getType());


			if (result == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if (!result.getRescode().equals("00000")) {
					throw new WalletException(new Result(result.getRescode(),
						result.getResmsg_cn()));
				} else {
					return result;
				}
			}

		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Logs the param before modifyExtraParam, so the logged text is the param before the uuid
	 * stamp.
	 */
	@Override
	public TaskEveryday GetTaskEveryday(UserParamSet.TaskEveryDay param) throws WalletException {
		try {

			String data = param.toString();
			Log.d("Wallet", "data task:" + data);

			modifyExtraParam(param);

			// Posts to wxuser/getTaskList after the stamp, so the encrypted body is built from the
			// stamped param.
			String response = RequestUtils
				.post("wxuser/getTaskList",
					param.toEncryptString());

			Log.d("Wallet", "data task:" + response);

			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json task:" + json);
			@SuppressWarnings("unchecked")
			TaskEveryday taskEveryday = mGson.fromJson(json, new TypeToken<TaskEveryday>() {
			}.getType());


			if (taskEveryday == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if (!taskEveryday.getRescode().equals("00000")) {
					throw new WalletException(new Result(taskEveryday.getRescode(),
						taskEveryday.getResmsg_cn()));
				} else {
					return taskEveryday;
				}
			}

		} catch (IOException e) {
			throw new WalletException(e,
				new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e,
				new Result("-2"));
		}
	}

	/**
	 * Posts to chart/historyAmount. GetIncomeDetailedUPlanData sends the same param type to
	 * wxenjoy/historyAmount, and both parse IncomeDetails.
	 */
	@Override
	public IncomeDetails GetIncomeDetailedData(UserParamSet.IncomeDetailedData param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils
				.post("chart/historyAmount",
					param.toEncryptString());

			Log.d("Wallet", "data incom:" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json incom:" + json);
			@SuppressWarnings("unchecked")
			IncomeDetails incomeDetails = mGson.fromJson(json, new TypeToken<IncomeDetails>() {
			}.getType());


			if (incomeDetails == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if (!incomeDetails.getRescode().equals("00000")) {
					throw new WalletException(new Result(incomeDetails.getRescode(),
						incomeDetails.getResmsg_cn()));
				} else {
					return incomeDetails;
				}
			}

		} catch (IOException e) {
			throw new WalletException(e,
				new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e,
				new Result("-2"));
		}
	}

	/**
	 * Posts to activity/getAcList and parses Generalize.
	 */
	@Override
	public Generalize GetGeneralizeList(UserParamSet.GeneralizeList param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils
				.post("activity/getAcList", param.toEncryptString());

			Log.d("Wallet", "data list:" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json list:" + json);
			@SuppressWarnings("unchecked")
			Generalize generalize = mGson.fromJson(json, new TypeToken<Generalize>(){}.getType());


			if (generalize == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if (!generalize.getRescode().equals("00000")) {
					throw new WalletException(new Result(generalize.getRescode(),
						generalize.getResmsg_cn()));
				} else {
					return generalize;
				}
			}

		} catch (IOException e) {
			throw new WalletException(e,
				new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e,
				new Result("-2"));
		}
	}

	/**
	 * Posts to debt/handleDebtAssignment. BondAttornDetails reads debt/getDebtAssignmentRate.
	 */
	@Override
	public Result BondAttornApply(UserParamSet.BondAttornApply param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils
				.post("debt/handleDebtAssignment",
					param.toEncryptString());

			Log.d("Wallet", "data task:" + response);

			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json task:" + json);
			@SuppressWarnings("unchecked")
			Result result = mGson.fromJson(json, new TypeToken<Result>() {
			}.getType());


			if (result == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if (!result.getRescode().equals("00000")) {
					throw new WalletException(new Result(result.getRescode(),
						result.getResmsg_cn()));
				} else {
					return result;
				}
			}

		} catch (IOException e) {
			throw new WalletException(e,
				new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e,
				new Result("-2"));
		}
	}

	/**
	 * Posts to sssqPay/queryBankCard and parses CheckRechargeWayEntity.
	 */
	@Override
	public CheckRechargeWayEntity CheckRechargeWay(CardSet.CheckRechargeWayParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils
				.post("sssqPay/queryBankCard", param.toEncryptString());

			Log.d("Wallet", "data :" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json :" + json);
			@SuppressWarnings("unchecked")
			CheckRechargeWayEntity checkRechargeWayEntity = mGson.fromJson(json, new TypeToken<CheckRechargeWayEntity>() {
			}.getType());


			if (checkRechargeWayEntity == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if (!checkRechargeWayEntity.getRescode().equals("00000")) {
					throw new WalletException(new Result(checkRechargeWayEntity.getRescode(),
						checkRechargeWayEntity.getResmsg_cn()));
				} else {
					return checkRechargeWayEntity;
				}
			}

		} catch (IOException e) {
			throw new WalletException(e,
				new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e,
				new Result("-2"));
		}
	}

	/**
	 * Posts to sssqPay/zshtTopUp and parses ZSHFEntity. ZSHFRecharge follows up at
	 * sssqPay/checkZshtTopUp.
	 */
	@Override
	public ZSHFEntity SendZSHFCode(PaySet.SendZSHFCodeParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils
				.post("sssqPay/zshtTopUp", param.toEncryptString());

			Log.d("Wallet", "data :" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json :" + json);
			@SuppressWarnings("unchecked")
			ZSHFEntity zshfEntity = mGson.fromJson(json, new TypeToken<ZSHFEntity>() {
			}.getType());


			if (zshfEntity == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if (!zshfEntity.getRescode().equals("00000")) {
					throw new WalletException(new Result(zshfEntity.getRescode(),
						zshfEntity.getResmsg_cn()));
				} else {
					return zshfEntity;
				}
			}

		} catch (IOException e) {
			throw new WalletException(e,
				new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e,
				new Result("-2"));
		}
	}

	/**
	 * Posts to sssqPay/checkZshtTopUp and returns the status Result.
	 */
	@Override
	public Result ZSHFRecharge(PaySet.ZSHFRechargeParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils
				.post("sssqPay/checkZshtTopUp",
					param.toEncryptString());

			Log.d("Wallet", "data :" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json :" + json);
			@SuppressWarnings("unchecked")
			Result result = mGson.fromJson(json, new TypeToken<Result>() {
			}.getType());


			if (result == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if (!result.getRescode().equals("00000")) {
					throw new WalletException(new Result(result.getRescode(),
						result.getResmsg_cn()));
				} else {
					return result;
				}
			}

		} catch (IOException e) {
			throw new WalletException(e,
				new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e,
				new Result("-2"));
		}
	}

	/**
	 * Posts to chart/getYield and parses Chart. GetChartDataUPlan sends the same param type to
	 * wxenjoy/getYield.
	 */
	@Override
	public Chart GetChartData(UserParamSet.ChartData param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils.post("chart/getYield", param.toEncryptString());

			Log.d("Wallet", "data chart --:" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json chart --:" + json);

			@SuppressWarnings("unchecked")
			Chart chartEntity = mGson.fromJson(json, new TypeToken<Chart>() {}.getType());

			if(chartEntity == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if(!chartEntity.getRescode().equals("00000"))
					throw new WalletException(new Result(chartEntity.getRescode(),
						chartEntity.getResmsg_cn()));
				else
					return chartEntity;
			}
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to wxuser/getAllIcoFuncList and parses QueryResult<FastItemEntity>. The TypeToken
	 * preserves the element type.
	 */
	@Override
	public QueryResult<FastItemEntity> getFastItems(UserParamSet.getAllFastParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils.post("wxuser/getAllIcoFuncList", param.toEncryptString());

			Log.d("Wallet", "data :" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json :" + json);

			@SuppressWarnings("unchecked")
			QueryResult<FastItemEntity> fastItemEntity = mGson.fromJson(json, new TypeToken<QueryResult<FastItemEntity>>() {}.getType());

			if(fastItemEntity == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if(!fastItemEntity.getRescode().equals("00000"))
					throw new WalletException(new Result(fastItemEntity.getRescode(),
						fastItemEntity.getResmsg_cn()));
				else
					return fastItemEntity;
			}
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to wxuser/addUserIcoFuncList. It pairs with getFastItems by endpoint name and returns
	 * the status Result.
	 */
	@Override
	public Result CommitFastItems(UserParamSet.CommitFastItemsParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils.post("wxuser/addUserIcoFuncList", param.toEncryptString());

			Log.d("Wallet", "data :" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json :" + json);

			@SuppressWarnings("unchecked")
			Result result = mGson.fromJson(json, new TypeToken<Result>() {}.getType());

			if(result == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if(!result.getRescode().equals("00000"))
					throw new WalletException(new Result(result.getRescode(),
						result.getResmsg_cn()));
				else
					return result;
			}
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to userCard/queryNextWorkingDay and parses NextDayEntity.
	 */
	@Override
	public NextDayEntity GetArriveTime(UserParamSet.GetArriveTimeParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils.post("userCard/queryNextWorkingDay",
				param.toEncryptString());

			Log.d("Wallet", "data :" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json :" + json);

			@SuppressWarnings("unchecked")
			NextDayEntity next = mGson.fromJson(json, new TypeToken<NextDayEntity>() {}.getType());

			if(next == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if(!next.getRescode().equals("00000"))
					throw new WalletException(new Result(next.getRescode(),
						next.getResmsg_cn()));
				else
					return next;
			}
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to debt/getDebtAssignmentRate and parses BondAttornDetails. The method shares its name
	 * with its return type.
	 */
	@Override
	public BondAttornDetails BondAttornDetails(UserParamSet.BondAttornDetailsParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils.post("debt/getDebtAssignmentRate", param.toEncryptString());

			Log.d("Wallet", "data detail --:" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json detail --:" + json);

			@SuppressWarnings("unchecked")
			BondAttornDetails bond = mGson.fromJson(json, new TypeToken<BondAttornDetails>() {}.getType());

			if(bond == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if(!bond.getRescode().equals("00000"))
					throw new WalletException(new Result(bond.getRescode(), bond.getResmsg_cn()));
				else
					return bond;
			}

		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * One of three CashCouponList overloads. The compiler picks one by the static param type:
	 * CashCouponList here, ApplyCashParam for push/unread, PoudageVoucherList for
	 * wxenjoy/getCouponList. This one posts to userVochers/myVouchers.
	 */
	@Override
	public CashCouponResult CashCouponList(UserParamSet.CashCouponList param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils.post("userVochers/myVouchers", param.toEncryptString());

			Log.d("Wallet", "data cash:" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json cash:" + json);

			@SuppressWarnings("unchecked")
			CashCouponResult cashCouponResult = mGson.fromJson(json, new TypeToken<CashCouponResult>() {}.getType());

			if(cashCouponResult == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				if(!cashCouponResult.getRescode().equals("00000"))
					throw new WalletException(new Result(cashCouponResult.getRescode(), cashCouponResult.getResmsg_cn()));
				else
					return cashCouponResult;
			}
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}



    /**
     * Overload chosen for an ApplyCashParam argument. Despite the shared name, it posts to
     * push/unread and parses NewsNumResult.
     */
    @Override
    public NewsNumResult CashCouponList(UserParamSet.ApplyCashParam applyCashParam) throws WalletException {
        try {

            modifyExtraParam(applyCashParam);
            String data = RequestUtils.post("push/unread", applyCashParam.toEncryptString());

            Log.d("Wallet", "data newsNum:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json newsNum:" + json);

            NewsNumResult cashCouPonLists = mGson.fromJson(json, new TypeToken<NewsNumResult>() {
            }.getType());
            // The error Result is built in a local before throwing. It gives the same -1000
            // outcome as the inline form above.
            if( cashCouPonLists == null ){
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if( !cashCouPonLists.getRescode().equals("00000") ){
                Result errorResult = new Result(cashCouPonLists.getRescode(), cashCouPonLists.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return cashCouPonLists;

        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to push/queryMessage and parses NewsResult.
     */
    @Override
    public NewsResult GetNoticeList(UserParamSet.NoticeListParam applyCashParam) throws WalletException {
        try {

            modifyExtraParam(applyCashParam);
            String data = RequestUtils.post("push/queryMessage", applyCashParam.toEncryptString());

            Log.d("Wallet", "data GetNoticeList:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json GetNoticeList:"+json);

            NewsResult cashCouPonLists = mGson.fromJson(json, new TypeToken<NewsResult>() {
            }.getType());
            if( cashCouPonLists == null ){
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if( !cashCouPonLists.getRescode().equals("00000") ){
                Result errorResult = new Result(cashCouPonLists.getRescode(), cashCouPonLists.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return cashCouPonLists;
        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to push/clearUnread. It is the counterpart of the push/unread overload of
     * CashCouponList.
     */
    @Override
    public Result ClearNewsNum(UserParamSet.ClearNewsNumParam map) throws WalletException {
        try {
            modifyExtraParam(map);
            String data = RequestUtils.post("push/clearUnread", map.toEncryptString());

            Log.d("Wallet", "data clear:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json clear:"+json);

            Result result = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if (!result.getRescode().equals("00000")) {
                Result errorResult = new Result(result.getRescode(),result.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return result;

        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Overload chosen for a PoudageVoucherList argument. It posts to wxenjoy/getCouponList and
     * parses PoundageVoucher.
     */
    @Override
    public PoundageVoucher CashCouponList(UserParamSet.PoudageVoucherList map) throws WalletException {

        try {
            modifyExtraParam(map);
            String data = RequestUtils.post("wxenjoy/getCouponList", map.toEncryptString());

            Log.d("Wallet", "data poundage:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json poundage:" + json);

            PoundageVoucher poundageVoucher = mGson.fromJson(json, new TypeToken<PoundageVoucher>() {
            }.getType());
            if (poundageVoucher == null) {
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if (!poundageVoucher.getRescode().equals("00000")) {
                Result errorResult = new Result(poundageVoucher.getRescode(),poundageVoucher.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return poundageVoucher;
        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to wxenjoy/getEnjoyPlanMoneyFundFlow. InestTargetList sends the same RollOutTtakeList
     * param type to wxenjoy/getEnjoyLoanList.
     */
    @Override
    public QueryResult<RollOutTakeEntity> RollOutTakeNotes(UserParamSet.RollOutTtakeList param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("wxenjoy/getEnjoyPlanMoneyFundFlow", param.toEncryptString());

            Log.d("Wallet", "data roll take:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json roll take:" + json);

            QueryResult<RollOutTakeEntity> cashCouPonLists = mGson.fromJson(json, new TypeToken<QueryResult<RollOutTakeEntity>>() {
            }.getType());
            if (cashCouPonLists == null) {
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if (!cashCouPonLists.getRescode().equals("00000")) {
                Result errorResult = new Result(cashCouPonLists.getRescode(),cashCouPonLists.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return cashCouPonLists;
        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to wxenjoy/getEnjoyLoanList and parses InvestTargetResult.
     */
    @Override
    public InvestTargetResult InestTargetList(UserParamSet.RollOutTtakeList param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("wxenjoy/getEnjoyLoanList", param.toEncryptString());

            Log.d("Wallet", "data target:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json target:"+json);

            InvestTargetResult investTargetResult = mGson.fromJson(json, new TypeToken<InvestTargetResult>() {
            }.getType());
            if( investTargetResult == null ){
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if( !investTargetResult.getRescode().equals("00000") ){
                Result errorResult = new Result(investTargetResult.getRescode(),investTargetResult.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return investTargetResult;
        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to wxenjoy/getEnjoyCreditList and parses ObligatoryResult.
     */
    @Override
    public ObligatoryResult ObligatoryRightList(UserParamSet.ObligatoryRightList param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("wxenjoy/getEnjoyCreditList", param.toEncryptString());

            Log.d("Wallet", "data ob:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json ob:" + json);

            ObligatoryResult obligatoryResult = mGson.fromJson(json, new TypeToken<ObligatoryResult>() {
            }.getType());
            if (obligatoryResult == null) {
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if (!obligatoryResult.getRescode().equals("00000")) {
                Result errorResult = new Result(obligatoryResult.getRescode(),obligatoryResult.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return obligatoryResult;
        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to agreement/getServAgreementByType, the third method on that endpoint, and parses
     * AgreeMentResult.
     */
    @Override
    public AgreeMentResult GetAgreeMent(UserParamSet.AgreeMent param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("agreement/getServAgreementByType", param.toEncryptString());

            Log.d("Wallet", "data agree:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json agree:" + json);

            AgreeMentResult agreeMentResult = mGson.fromJson(json, new TypeToken<AgreeMentResult>() {
            }.getType());
            if (agreeMentResult == null) {
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if (!agreeMentResult.getRescode().equals("00000")) {
                Result errorResult = new Result(agreeMentResult.getRescode(),agreeMentResult.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return agreeMentResult;
        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to wxenjoy/turnOutDetail and parses RollResult. RollOut then posts to wxenjoy/turnOut.
     */
    @Override
    public RollResult GetRollData(UserParamSet.ApplyCashParam applyCashParam) throws WalletException {
        try {
            modifyExtraParam(applyCashParam);
            String data = RequestUtils.post("wxenjoy/turnOutDetail", applyCashParam.toEncryptString());
            Log.d("Wallet", "data roll data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json roll data:" + json);

            RollResult rollResult = mGson.fromJson(json, new TypeToken<RollResult>() {
            }.getType());
            if (rollResult == null) {
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if (!rollResult.getRescode().equals("00000")) {
                Result errorResult = new Result(rollResult.getRescode(),rollResult.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return rollResult;
        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Logs a label that contains the literal text rollOutParam.toString() followed by the actual
     * param text, then posts to wxenjoy/turnOut.
     */
    @Override
    public Result RollOut(UserParamSet.RollOutParam rollOutParam) throws WalletException {
        try {
            modifyExtraParam(rollOutParam);
            Log.d("Wallet", "data roll: rollOutParam.toString()"+rollOutParam.toString());
            String data = RequestUtils.post("wxenjoy/turnOut", rollOutParam.toEncryptString());
            Log.d("Wallet", "data roll:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json roll:" + json);

            Result result = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());
            if (result == null) {
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if (!result.getRescode().equals("00000")) {
                Result errorResult = new Result(result.getRescode(),result.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return result;
        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to wxenjoy/getInvestList. The param is logged by string concatenation, which calls its
     * toString.
     */
    @Override
    public QueryParentPlanResult<ParentPlanEntity> getInvestList(UserParamSet.VersionParam versionParam) throws WalletException {
        try {
            modifyExtraParam(versionParam);
            Log.d("Wallet", "versionParam roll take:" + versionParam);
            String data = RequestUtils.post("wxenjoy/getInvestList", versionParam.toEncryptString());
            Log.d("Wallet", "data roll take:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json roll take:" + json);

            // Raw QueryParentPlanResult local, returned as QueryParentPlanResult<ParentPlanEntity>
            // through an unchecked conversion; the TypeToken still makes Gson build
            // ParentPlanEntity elements.
            QueryParentPlanResult cashCouPonLists = mGson.fromJson(json, new TypeToken<QueryParentPlanResult<ParentPlanEntity>>() {
            }.getType());
            if (cashCouPonLists == null) {
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if (!cashCouPonLists.getRescode().equals("00000")) {
                Result errorResult = new Result(cashCouPonLists.getRescode(),cashCouPonLists.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return cashCouPonLists;
        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to wxenjoy/getEnjoyBuyDetail and parses UPlanDetail. getUPlanHome uses the same param
     * type with a different endpoint.
     */
    @Override
    public UPlanDetail getUPlanDetail(PlansSet.getUPlanDetailParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("wxenjoy/getEnjoyBuyDetail", param.toEncryptString());

            Log.d("Wallet", "data target:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json target:"+json);

            UPlanDetail uPlanDetail = mGson.fromJson(json, new TypeToken<UPlanDetail>() {
            }.getType());
            if( uPlanDetail == null ){
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if( !uPlanDetail.getRescode().equals("00000") ){
                Result errorResult = new Result(uPlanDetail.getRescode(),uPlanDetail.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return uPlanDetail;

        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to wxenjoy/enjoyPlanProductIndex and parses UPlanHomeEntity. The local is named after
     * another type but holds this one.
     */
    @Override
    public UPlanHomeEntity getUPlanHome(PlansSet.getUPlanDetailParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("wxenjoy/enjoyPlanProductIndex", param.toEncryptString());

            Log.d("Wallet", "data target:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json target:"+json);

            UPlanHomeEntity uPlanDetail = mGson.fromJson(json, new TypeToken<UPlanHomeEntity>() {
            }.getType());
            if( uPlanDetail == null ){
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if( !uPlanDetail.getRescode().equals("00000") ){
                Result errorResult = new Result(uPlanDetail.getRescode(),uPlanDetail.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return uPlanDetail;

        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to wxenjoy/buyEnjoyPlan. The param is named uPlanDetail, so the parsed reply goes into
     * uPlanDetail1.
     */
    @Override
    public Result PurcharseUPlan(PlansSet.PurcharseUPlanParam uPlanDetail) throws WalletException {
        try {
            modifyExtraParam(uPlanDetail);
            String data = RequestUtils.post("wxenjoy/buyEnjoyPlan", uPlanDetail.toEncryptString());

            Log.d("Wallet", "data target:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json target:"+json);

            Result uPlanDetail1 = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());
            if( uPlanDetail1 == null ){
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if( !uPlanDetail1.getRescode().equals("00000") ){
                Result errorResult = new Result(uPlanDetail1.getRescode(),uPlanDetail1.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return uPlanDetail1;

        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to userVochers/getMyCouponsList and parses TicketsCountEntity.
     */
    @Override
    public TicketsCountEntity getTicketsWhenPurcharse(PlansSet.getTicketsWhenPurcharseParam uPlanDetail) throws WalletException {
        try {
            modifyExtraParam(uPlanDetail);
            String data = RequestUtils.post("userVochers/getMyCouponsList", uPlanDetail.toEncryptString());

            Log.d("Wallet", "data target:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json target:"+json);

            TicketsCountEntity uPlanDetail1 = mGson.fromJson(json, new TypeToken<TicketsCountEntity>() {
            }.getType());
            if( uPlanDetail1 == null ){
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if( !uPlanDetail1.getRescode().equals("00000") ){
                Result errorResult = new Result(uPlanDetail1.getRescode(),uPlanDetail1.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return uPlanDetail1;

        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to loan/currentInvestList. getUPlanTodayInvestUser uses
     * wxenjoy/queryEnjoyTodayUserInfoList, and both parse QueryResult<LoanPeople>.
     */
    @Override
    public QueryResult<LoanPeople> getCurrentTodayInvestUser(OrderSet.getCurrentTodayListParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("loan/currentInvestList", param.toEncryptString());
            Log.d("Wallet", param.toString());
            String json = SecretUtil.decryption(data);

            QueryResult<LoanPeople> uPlanDetail1 = mGson.fromJson(json, new TypeToken<QueryResult<LoanPeople>>() {
            }.getType());
            if( uPlanDetail1 == null ){
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if( !uPlanDetail1.getRescode().equals("00000") ){
                Result errorResult = new Result(uPlanDetail1.getRescode(),uPlanDetail1.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return uPlanDetail1;

        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to wxenjoy/queryEnjoyTodayUserInfoList; only the param is logged.
     */
    @Override
    public QueryResult<LoanPeople> getUPlanTodayInvestUser(OrderSet.getUPlanTodayListParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("wxenjoy/queryEnjoyTodayUserInfoList", param.toEncryptString());
            Log.d("Wallet", param.toString());
            String json = SecretUtil.decryption(data);

            QueryResult<LoanPeople> uPlanDetail1 = mGson.fromJson(json, new TypeToken<QueryResult<LoanPeople>>() {
            }.getType());
            if( uPlanDetail1 == null ){
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if( !uPlanDetail1.getRescode().equals("00000") ){
                Result errorResult = new Result(uPlanDetail1.getRescode(),uPlanDetail1.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return uPlanDetail1;

        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to wxenjoy/getYield and parses Chart.
     */
    @Override
    public Chart GetChartDataUPlan(UserParamSet.ChartData param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("wxenjoy/getYield", param.toEncryptString());

            Log.d("Wallet", "data chart --:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json chart --:"+json);

            Chart uPlanDetail = mGson.fromJson(json, new TypeToken<Chart>() {
            }.getType());
            if( uPlanDetail == null ){
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if( !uPlanDetail.getRescode().equals("00000") ){
                Result errorResult = new Result(uPlanDetail.getRescode(),uPlanDetail.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return uPlanDetail;

        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * Posts to wxenjoy/historyAmount and parses IncomeDetails.
     */
    @Override
    public IncomeDetails GetIncomeDetailedUPlanData(UserParamSet.IncomeDetailedData param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("wxenjoy/historyAmount", param.toEncryptString());

            Log.d("Wallet", "data incom:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json incom:" + json);

            IncomeDetails uPlanDetail = mGson.fromJson(json, new TypeToken<IncomeDetails>() {
            }.getType());
            if( uPlanDetail == null ){
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            if( !uPlanDetail.getRescode().equals("00000") ){
                Result errorResult = new Result(uPlanDetail.getRescode(),uPlanDetail.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return uPlanDetail;

        } catch (IOException e) {
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }





	/**
	 * Calls an absolute address rather than a relative endpoint, with an empty body, no uuid stamp
	 * and no decryption. Only a null parse is checked; IPEntity's rescode is not examined.
	 */
	@Override
	public IPEntity getIP() throws WalletException {
		try {
			String data = RequestUtils.post("http://ip.taobao.com/service/getIpInfo.php", "");
			Log.d("Wallet", "data incom:" + data);
			IPEntity result = mGson.fromJson(data, new TypeToken<IPEntity>() {
			}.getType());

			// The only check on this reply. Any non-null IPEntity is returned whatever it holds.
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to getui/unbindMobile. It is the counterpart of SubmitClientId's getui/saveMobileInfo.
	 */
	@Override
	public Result ClearClientId(UserParamSet.ClearClientIdParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			Log.d("Wallet", "data getui:" + param.toString());
			String data = RequestUtils.post("getui/unbindMobile", param.toEncryptString());
			Log.d("Wallet", "data getui:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json getui:" + jsonData);
			Result result = mGson.fromJson(jsonData, new TypeToken<Result>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to /shopservice/consignee/getConsigneeInfo. The address and mall calls use paths with
	 * a leading slash under /shopservice, and RequestUtils decides how they join the base.
	 */
	@Override
	public MallReceiptAddressEntity getAddressList(IAddressParamSet.GetAddressListParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/consignee/getConsigneeInfo", param.toEncryptString());
            Log.d("Wallet", "data address:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json address:" + jsonData);
			MallReceiptAddressEntity result = mGson.fromJson(jsonData, new TypeToken<MallReceiptAddressEntity>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts a new address to /shopservice/consignee/addConsigneeAddress and returns the status
	 * Result.
	 */
	@Override
	public Result addNewAddress(IAddressParamSet.AddNewAddressParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/consignee/addConsigneeAddress", param.toEncryptString());
            Log.d("Wallet", "data addNewAddress:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json addNewAddress:" + jsonData);
			Result result = mGson.fromJson(jsonData, new TypeToken<Result>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts the edited address to /shopservice/consignee/updateConsigneeAddress.
	 */
	@Override
	public Result editAddress(IAddressParamSet.EditAddressParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/consignee/updateConsigneeAddress", param.toEncryptString());
            Log.d("Wallet", "data editAddress:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json editAddress:" + jsonData);
			Result result = mGson.fromJson(jsonData, new TypeToken<Result>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to /shopservice/consignee/delConsigneeAddress and returns the status Result.
	 */
	@Override
	public Result deleteAddress(IAddressParamSet.DeleteAddressParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/consignee/delConsigneeAddress", param.toEncryptString());
            Log.d("Wallet", "data deleteAddress:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json deleteAddress:" + jsonData);
			Result result = mGson.fromJson(jsonData, new TypeToken<Result>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to bank/queryBankList and parses BankListResult.
	 */
	@Override
	public BankListResult GetBankList(UserParamSet.GetBankListParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("bank/queryBankList", param.toEncryptString());
            Log.d("Wallet", "data getBankListParam:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json getBankListParam:" + jsonData);
			BankListResult result = mGson.fromJson(jsonData, new TypeToken<BankListResult>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to /shopservice/goods/getGoodsOrderList and parses MallOrderEntity.
	 */
	@Override
	public MallOrderEntity getMallOrderList(MallOrderParamSet.GetMallOrderListParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/goods/getGoodsOrderList", param.toEncryptString());
            Log.d("Wallet", "data getMallOrderList:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json getMallOrderList:" + jsonData);
			MallOrderEntity result = mGson.fromJson(jsonData, new TypeToken<MallOrderEntity>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to /shopservice/goods/getGoodsOrderDetail and parses MallOrderDetailEntity.
	 */
	@Override
	public MallOrderDetailEntity getMallOrderDetail(MallOrderParamSet.GetMallOrderDetailParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/goods/getGoodsOrderDetail", param.toEncryptString());
            Log.d("Wallet", "data getMallOrderDetail:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json getMallOrderDetail:" + jsonData);
			MallOrderDetailEntity result = mGson.fromJson(jsonData, new TypeToken<MallOrderDetailEntity>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to /shopservice/goods/delayReceipt and returns the status Result.
	 */
	@Override
	public Result getMallDelayReceipt(MallOrderParamSet.GetMallDelayReceiptParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/goods/delayReceipt", param.toEncryptString());
            Log.d("Wallet", "data getMallDelayReceipt:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json getMallDelayReceipt:" + jsonData);
			Result result = mGson.fromJson(jsonData, new TypeToken<Result>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to /shopservice/goods/confirmReceipt and returns the status Result.
	 */
	@Override
	public Result getMallConfirmReceipt(MallOrderParamSet.GetMallConfirmReceiptParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/goods/confirmReceipt", param.toEncryptString());
            Log.d("Wallet", "data getMallConfirmReceipt:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json getMallConfirmReceipt:" + jsonData);
			Result result = mGson.fromJson(jsonData, new TypeToken<Result>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to /shopservice/goods/confirmBuy. getMallConfirmOrder reads
	 * /shopservice/goods/buyDetail.
	 */
	@Override
	public Result getMallConfirmBuy(MallOrderParamSet.GetMallConfirmBuyParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/goods/confirmBuy", param.toEncryptString());
            Log.d("Wallet", "data getMallConfirmBuy:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json getMallConfirmBuy:" + jsonData);
			Result result = mGson.fromJson(jsonData, new TypeToken<Result>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to /shopservice/goods/getGoodsList. getIntegralMayBeList reuses the same
	 * GetMallGoodsListParam type for /shopservice/point/pointProductList.
	 */
	@Override
	public MallGoodsListEntity getMallGoodsList(MallGoodsParamSet.GetMallGoodsListParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/goods/getGoodsList", param.toEncryptString());
            Log.d("Wallet", "data getMallGoodsList:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json getMallGoodsList:" + jsonData);
			MallGoodsListEntity result = mGson.fromJson(jsonData, new TypeToken<MallGoodsListEntity>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}



	/**
	 * Posts to /shopservice/consignee/updateConsigneeState and returns the status Result.
	 */
	@Override
	public Result setDefaultAddress(IAddressParamSet.SetDefaultAddressParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/consignee/updateConsigneeState", param.toEncryptString());
            Log.d("Wallet", "data setDefaultAddress:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json setDefaultAddress:" + jsonData);
			Result result = mGson.fromJson(jsonData, new TypeToken<Result>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to /shopservice/goods/getGoodsDetail and parses MallGoodsDetailEntity.
	 */
	@Override
	public MallGoodsDetailEntity getMallGoodsDetail(MallGoodsParamSet.GetMallGoodsDetailParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/goods/getGoodsDetail", param.toEncryptString());
            Log.d("Wallet", "data getMallGoodsDetail:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json getMallGoodsDetail:" + jsonData);
			MallGoodsDetailEntity result = mGson.fromJson(jsonData, new TypeToken<MallGoodsDetailEntity>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to /shopservice/goods/getShopBannerList and returns QueryResult<Banner>, the same
	 * shape as GetBannerList.
	 */
	@Override
	public QueryResult<Banner> getMallBannerList(MallGoodsParamSet.GetMallBannerListParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/goods/getShopBannerList", param.toEncryptString());
            Log.d("Wallet", "getMallBannerList:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "getMallBannerList:" + jsonData);
			QueryResult<Banner> result = mGson.fromJson(jsonData, new TypeToken<QueryResult<Banner>>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to express/queryExpressInfo, a path with no leading slash, unlike the /shopservice
	 * calls around it.
	 */
	@Override
	public Logistics getLogistics(IAddressParamSet.getLogisticsParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("express/queryExpressInfo", param.toEncryptString());
            Log.d("Wallet", "data getLogistics:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json getLogistics:" + jsonData);
			Logistics result = mGson.fromJson(jsonData, new TypeToken<Logistics>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to share/getShareSub without calling modifyExtraParam and parses ShareEntity.
	 */
	@Override
	public ShareEntity getShareContent(UtilParamSet.emptyParam param) throws WalletException {
		try {
			String data = RequestUtils.post("share/getShareSub", param.toEncryptString());
            Log.d("Wallet", "data setDefaultAddress:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json setDefaultAddress:" + jsonData);
			ShareEntity result = mGson.fromJson(jsonData, new TypeToken<ShareEntity>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Posts to /shopservice/goods/buyDetail and parses MallConfirmOrderEntity.
	 */
	@Override
	public MallConfirmOrderEntity getMallConfirmOrder(MallOrderParamSet.GetMallConfirmOrderParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/goods/buyDetail", param.toEncryptString());
            Log.d("Wallet", "data getMallConfirmOrder:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json getMallConfirmOrder:" + jsonData);
			MallConfirmOrderEntity result = mGson.fromJson(jsonData, new TypeToken<MallConfirmOrderEntity>() {
			}.getType());

			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}



    /**
     * Posts to /shopservice/goods/getGoodsRemainQuantity. The reply is parsed only as the base
     * Result, so no quantity field exists on what this method returns.
     */
    @Override
    public Result getMallGoodsRemainQuantity(MallOrderParamSet.GetMallGoodsRemainQuantityParam param) throws WalletException {
        Result rs = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("/shopservice/goods/getGoodsRemainQuantity", param.toEncryptString());
            Log.d("Wallet", "data getMallGoodsRemainQuantity:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json getMallGoodsRemainQuantity:" + json);
            rs = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Sends the same SendVerifyParam type as sendVerifyCode, but to wxuser/captchaByKcode.
     */
    @Override
    public Result sendVerifyCodeKcode(UtilParamSet.SendVerifyParam param) throws WalletException {
        Result rs = null;
        try {
            modifyExtraParam(param);
            Log.d("Wallet", "data:" + param.toString());
            String data = RequestUtils.post("wxuser/captchaByKcode", param.toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + json);
            rs = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts a CheckVerifyParam to wxuser/checkMoblieAll, where checkVerifyCode uses
     * wxuser/checkCaptcha.
     */
    @Override
    public Result checkKCodeCode(UtilParamSet.CheckVerifyParam param) throws WalletException {
        Result rs = null;
        try {
            modifyExtraParam(param);
            Log.d("Wallet", "data:" + param.toString());
            String data = RequestUtils.post("wxuser/checkMoblieAll", param.toEncryptString());
            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + json);
            rs = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts to ldActivity/querySaleManRecord. getRecordDetail reads
     * ldActivity/querySaleManRecordByDate.
     */
    @Override
    public QueryResult<MothSellEntity> getSellRecordList(UserParamSet.getSellRecordListParam param) throws WalletException {
        QueryResult<MothSellEntity> rs = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("ldActivity/querySaleManRecord", param.toEncryptString());
            Log.d("Wallet", "data incom:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json incom:" + json);
            rs = mGson.fromJson(json, new TypeToken<QueryResult<MothSellEntity>>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts to ldActivity/querySaleManRecordByDate and parses QueryResult<RecordDetailEntity>.
     */
    @Override
    public QueryResult<RecordDetailEntity> getRecordDetail(UserParamSet.getRecordDetailParam param) throws WalletException {
        QueryResult<RecordDetailEntity> rs = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("ldActivity/querySaleManRecordByDate", param.toEncryptString());
            Log.d("Wallet", "data incom:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json incom:" + json);
            rs = mGson.fromJson(json, new TypeToken<QueryResult<RecordDetailEntity>>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts to activity/getBannerListSEC with the GetBannerListParam type that GetBannerList sends
     * to activity/getBannerList.
     */
    @Override
    public QueryResult<Banner> GetHomeMallBannerList(PlansSet.GetBannerListParam param) throws WalletException {
        QueryResult<Banner> rs = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("activity/getBannerListSEC", param.toEncryptString());

            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);
            rs = mGson.fromJson(json, new TypeToken<QueryResult<Banner>>() {
            }.getType());

            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts to user/checkLoginPWD. A normal return means the server answered 00000.
     */
    @Override
    public Result VerifyUserPassword(UserParamSet.VerifyPasswordParam param) throws WalletException {
        Result rs = null;
        try {
            modifyExtraParam(param);

            String data = RequestUtils.post("user/checkLoginPWD", param.toEncryptString());

            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);
            rs = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());

            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;

    }

    /**
     * Serializes the param with a fresh Gson and encrypts it with SecretUtil.encryption. The post
     * and the decryption are nested in one expression, so the encrypted reply is never kept or
     * logged.
     */
    @Override
    public Result AddPersonalProduct(UserParamSet.AddPersonalProductParam param) throws WalletException {
        Result rs = null;
        try {
            modifyExtraParam(param);
            Gson gson = new Gson();
            String jsonParam = gson.toJson(param);
            Log.d("Wallet", "jsonParam:" + jsonParam);

            String json = SecretUtil.decryption(RequestUtils.post("/shopservice/goods/importOrderGoods",
                    SecretUtil.encryption(jsonParam)));
            Log.d("Wallet", "json:" + json);
            rs = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());

            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                // Throws with the parsed Result itself rather than a code-and-message copy, the
                // same as sureApplyCash and useKCode.
                throw new WalletException(rs);
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts to invitation/getActivityRecord and parses InviteFriendInfo.
     */
    @Override
    public InviteFriendInfo getInviteFriendInfo(UserParamSet.ApplyCashParam param) throws WalletException {
        InviteFriendInfo rs = null;
        try {
            modifyExtraParam(param);

            String data = RequestUtils.post("invitation/getActivityRecord", param.toEncryptString());

            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);
            rs = mGson.fromJson(json, new TypeToken<InviteFriendInfo>() {
            }.getType());

            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts to /shopservice/point/index, reusing the BindingMobileParam type, and parses
     * IntegralListEntity.
     */
    @Override
    public IntegralListEntity getIntegralList(UserParamSet.BindingMobileParam param) throws WalletException {
        IntegralListEntity rs = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("/shopservice/point/index",
                    param.toEncryptString());
            Log.d("Wallet", "data getIntegralList:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json getIntegralList:" + json);
            rs = mGson.fromJson(json, new TypeToken<IntegralListEntity>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts to /shopservice/point/queryPointProductDetail. exchangeIntegral sends the same
     * IntegralDetailParam type to /shopservice/pointpruduct/exchangeProduct.
     */
    @Override
    public IntegralDetailEntity getIntegralDetails(UserParamSet.IntegralDetailParam param) throws WalletException {
        IntegralDetailEntity rs = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("/shopservice/point/queryPointProductDetail",
                    param.toEncryptString());
            Log.d("Wallet", "data getIntegralDetails:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json getIntegralDetails:" + json);
            rs = mGson.fromJson(json, new TypeToken<IntegralDetailEntity>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts to /shopservice/pointpruduct/exchangeProduct and returns the status Result.
     */
    @Override
    public Result exchangeIntegral(UserParamSet.IntegralDetailParam param) throws WalletException {
        Result rs = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("/shopservice/pointpruduct/exchangeProduct",
                    param.toEncryptString());
            Log.d("Wallet", "data exchangeIntegral:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json exchangeIntegral:" + json);
            rs = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts to /shopservice/point/getExpirePoint and parses IntegralExprirelEntity.
     */
    @Override
    public IntegralExprirelEntity getIntegralExpire(UserParamSet.IntegralExprieParam param) throws WalletException {
        IntegralExprirelEntity rs = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("/shopservice/point/getExpirePoint",
                    param.toEncryptString());
            Log.d("Wallet", "data getIntegralExpire:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json getIntegralExpire:" + json);
            rs = mGson.fromJson(json, new TypeToken<IntegralExprirelEntity>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Logs the param before modifyExtraParam, so the logged text is the param before the uuid
     * stamp. Then it posts to /shopservice/point/getPointDetails.
     */
    @Override
    public QueryResult<Integral> getIntegralExpenses(UserParamSet.IntegralExpensesParam param) throws WalletException {
        QueryResult<Integral> rs = null;
        try {
            Log.d("Wallet", "data param:" + param.toString());
            modifyExtraParam(param);
            String data = RequestUtils.post("/shopservice/point/getPointDetails", param.toEncryptString());
            Log.d("Wallet", "data getIntegralExpenses:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json getIntegralExpenses:" + json);
            rs = mGson.fromJson(json, new TypeToken<QueryResult<Integral>>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts to /shopservice/point/pointProductList and parses IntegralListMayBeEntity.
     */
    @Override
    public IntegralListMayBeEntity getIntegralMayBeList(MallGoodsParamSet.GetMallGoodsListParam param) throws WalletException {
        IntegralListMayBeEntity rs = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("/shopservice/point/pointProductList", param.toEncryptString());
            Log.d("Wallet", "data getIntegralMayBeList:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json getIntegralMayBeList:" + json);
            rs = mGson.fromJson(json, new TypeToken<IntegralListMayBeEntity>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts to shopVochers/queryShopVouchers and parses QueryResult<ExchangeTicket>.
     */
    @Override
    public QueryResult<ExchangeTicket> getExchangeList(UserParamSet.getExchangeListParam param) throws WalletException {
        QueryResult<ExchangeTicket> rs = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("shopVochers/queryShopVouchers", param.toEncryptString());
            Log.d("Wallet", "data getIntegralMayBeList:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json getIntegralMayBeList:" + json);
            rs = mGson.fromJson(json, new TypeToken<QueryResult<ExchangeTicket>>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts to shopVochers/goUseShopVouchers, reusing the getMeiqiaParam type, and parses
     * ExchangeLink.
     */
    @Override
    public ExchangeLink getExchangeLink(UserParamSet.getMeiqiaParam param) throws WalletException {
        ExchangeLink rs = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("shopVochers/goUseShopVouchers", param.toEncryptString());
            Log.d("Wallet", "data getIntegralMayBeList:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json getIntegralMayBeList:" + json);
            rs = mGson.fromJson(json, new TypeToken<ExchangeLink>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    /**
     * Posts to /shopservice/point/getPointInfo and parses IntegralExplainlEntity.
     */
    @Override
    public IntegralExplainlEntity getIntegralExplain(UserParamSet.IntegralExplainParam param) throws WalletException {
        IntegralExplainlEntity rs = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("/shopservice/point/getPointInfo",
                    param.toEncryptString());
            Log.d("Wallet", "data getIntegralExplain:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json getIntegralExplain:" + json);
            rs = mGson.fromJson(json, new TypeToken<IntegralExplainlEntity>() {
            }.getType());
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }
}
