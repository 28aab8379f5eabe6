package com.tormenex.licai.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.api.assets.IAssets;
import com.tormenex.licai.api.assign.HBPlanAssignParamSet;
import com.tormenex.licai.api.assign.HBplanAssignMothed;
import com.tormenex.licai.api.assign.QueryResultAssignable;
import com.tormenex.licai.api.benefits.BenefitsParamSet;
import com.tormenex.licai.api.benefits.IBenefits;
import com.tormenex.licai.api.benefits.QueryResultInvitedFriend;
import com.tormenex.licai.api.benefits.QueryResultReward;
import com.tormenex.licai.api.card.ICardMothed;
import com.tormenex.licai.api.creditor.ICreditorMethod;
import com.tormenex.licai.api.creditor.ICreditorParamSet;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositMethod;
import com.tormenex.licai.api.mall.IAddressMethod;
import com.tormenex.licai.api.mall.MallGoodsMethod;
import com.tormenex.licai.api.mall.MallOrderMethod;
import com.tormenex.licai.api.order.IOrderMethod;
import com.tormenex.licai.api.pay.IPayPlatfor;
import com.tormenex.licai.api.plans.IPlansMethod;
import com.tormenex.licai.api.push.IMessageMethod;
import com.tormenex.licai.api.user.IUserMethod;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.api.util.IUtilMethod;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.api.wallet.IWallet;
import com.tormenex.licai.entity.ApplyCashEntity;
import com.tormenex.licai.entity.Assign;
import com.tormenex.licai.entity.Avatar;
import com.tormenex.licai.entity.Creditor;
import com.tormenex.licai.entity.CreditorDetail;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.entity.UpdateEntity;
import com.tormenex.licai.entity.User;
import com.tormenex.licai.utils.JNIUtils;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.utils.secret.SecretUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

public class Wallet implements IAssets, HBplanAssignMothed, IBenefits,
		ICardMothed, ICreditorMethod, ICurrentDepositMethod, IAddressMethod,
		MallGoodsMethod, MallOrderMethod, IOrderMethod, IPayPlatfor,
		IPlansMethod, IMessageMethod, IUserMethod, IUtilMethod, IWallet {
	private static final String TAG = "Wallet";
	private Gson mGson;
	private static Wallet mWallet;

	public static final String BASE_URL = "https://www.finance-service.example/javaservice/";

	private Activity mContext;
	private String mUuid;

	private Wallet(Activity context) {
		mGson = new Gson();
		mContext = context;
		checkKEY(context);
		getUuid(context);
	}

	private static void checkKEY(Context context) {
		if (TextUtils.isEmpty(SecretUtil.SECRET_KEY)) {
			SecretUtil.SECRET_KEY = JNIUtils.get3DESKey(context);
		}
		if (TextUtils.isEmpty(SecretUtil.IV)) {
			SecretUtil.IV = JNIUtils.get3DESVi(context);
		}
	}

	private void getUuid(Context context) {
		mUuid = SharedPreferencesUtil.getUuid(context);
	}

	public static Wallet getInstance(Activity context) {
		if (mWallet == null) {
			return new Wallet(context);
		}
		return mWallet;
	}

	private void modifyExtraParam(ParamSet.Param param) {
		param.setUuid(mUuid);
	}

	/**
	 * 用户账户登录，如果登录失败，抛出错误原因
	 */
	@Override
	public User login(UserParamSet.LoginParam param) throws WalletException {
		User user = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("wxuser/login",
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
	 * 校验短信验证码
	 */
	@Override
	public Result checkVerifyCode(UtilParamSet.CheckVerifyParam param)
			throws WalletException {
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
		Result mResult = null;
		try {
			modifyExtraParam(param);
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
		Result mResult = null;
		try {
			modifyExtraParam(param);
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
		QueryResult<Assign> mResult = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post(
					"planAssign/getOrderListByStatus", param.toEncryptString());
			String json = SecretUtil.decryption(data);
			Type t = new TypeToken<QueryResult<Assign>>() {
			}.getType();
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
		UpdateEntity mResult = null;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("options/getAppVersionInfo",
					param.toString());
			Log.d(TAG, "json:" + data);
			Type t = new TypeToken<UpdateEntity>() {
			}.getType();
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

		Avatar mResult = null;
		try {
			modifyExtraParam(param);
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
}
