package com.tormenex.licai.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.api.assets.IAssets;
import com.tormenex.licai.api.assign.HBplanAssignMothed;
import com.tormenex.licai.api.benefits.IBenefits;
import com.tormenex.licai.api.card.CardSet.unBindCardParam;
import com.tormenex.licai.api.card.ICardMothed;
import com.tormenex.licai.api.creditor.ICreditorMethod;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositMethod;
import com.tormenex.licai.api.mall.IAddressMethod;
import com.tormenex.licai.api.mall.MallGoodsMethod;
import com.tormenex.licai.api.mall.MallOrderMethod;
import com.tormenex.licai.api.order.IOrderMethod;
import com.tormenex.licai.api.order.OrderSet.GetUserByLoanIdParam;
import com.tormenex.licai.api.order.OrderSet.GetUserByScatteredLoanIdParam;
import com.tormenex.licai.api.pay.IPayPlatfor;
import com.tormenex.licai.api.plans.IPlansMethod;
import com.tormenex.licai.api.plans.PlansSet.getContractParam;
import com.tormenex.licai.api.plans.PlansSet.getInterestTicketParam;
import com.tormenex.licai.api.plans.PlansSet.getPlanByTicketIdParam;
import com.tormenex.licai.api.plans.PlansSet.getPlanContractBeforePurchase;
import com.tormenex.licai.api.plans.PlansSet.getRegularDetailParam;
import com.tormenex.licai.api.plans.PlansSet.getRegularListParam;
import com.tormenex.licai.api.plans.PlansSet.purchaseRegularParam;
import com.tormenex.licai.api.plans.PlansSet.useInterestTicketParam;
import com.tormenex.licai.api.push.IMessageMethod;
import com.tormenex.licai.api.user.IUserMethod;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.api.user.UserParamSet.KCodeParam;
import com.tormenex.licai.api.user.UserParamSet.NoticeParam;
import com.tormenex.licai.api.user.UserParamSet.SetInviteCodeParam;
import com.tormenex.licai.api.user.UserParamSet.ShareSuccessedParam;
import com.tormenex.licai.api.user.UserParamSet.ShareTicketSuccessedParam;
import com.tormenex.licai.api.user.UserParamSet.getMeiqiaParam;
import com.tormenex.licai.api.util.IUtilMethod;
import com.tormenex.licai.api.wallet.IWallet;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.entity.GetTicketEntity;
import com.tormenex.licai.entity.HomePlanEntity;
import com.tormenex.licai.entity.InterestTicketResult;
import com.tormenex.licai.entity.LoanPeople;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.NoticeEntity;
import com.tormenex.licai.entity.OrderDetailResult;
import com.tormenex.licai.entity.OrderResult;
import com.tormenex.licai.entity.RegularFragmentEntity;
import com.tormenex.licai.entity.RegularPlan;
import com.tormenex.licai.entity.TicketPlanResult;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.secret.SecretUtil;
import java.io.IOException;
import java.lang.reflect.Type;

/**
 * One client object serves every API interface, and each method follows the same steps. It posts
 * the encrypted parameter to a path, decrypts the reply, parses it with Gson and checks rescode.
 * Failures always surface as WalletException: -1 for IOException, -2 for JsonParseException, -1000
 * for an empty parse, and the server's own code otherwise.
 */
public class Wallet implements IAssets, HBplanAssignMothed,IBenefits,ICardMothed,ICreditorMethod,ICurrentDepositMethod,IAddressMethod,MallGoodsMethod,MallOrderMethod,IOrderMethod,IPayPlatfor, IPlansMethod, IMessageMethod, IUserMethod, IUtilMethod, IWallet {
	/**
	 * One Gson instance with default settings parses every response in this class.
	 */
	private Gson mGson = new Gson();


	@Override
	public Result SetInviteCode(SetInviteCodeParam param)
			throws WalletException {
		Result result;
		try {
			// modifyExtraParam must run before toEncryptString(), so that anything it changes on
			// param is part of the encrypted body. getHomePlanList, getSystemSeetingInfo,
			// getMeiqia and unBindCard never call it and send the parameter exactly as the caller
			// built it.
			modifyExtraParam(param);
            String data = RequestUtils.post("wxuser/updateInvitationCode", param.toEncryptString());
			Log.d("Wallet", "data:" + data);
			// The server reply is encrypted, so only the decrypted text is handed to Gson.
			String json = SecretUtil.decryption(data);
			Log.d("Wallet", "json:" + json);
			Type type = new TypeToken<Result>() {
			}.getType();
			// Gson returns null when the decrypted text is empty, so this check turns an empty
			// reply into -1000 before getRescode() is called on it.
			result = mGson.fromJson(json, type);
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}
			// "00000" is the only code treated as success. Any other code is rethrown with the
			// server's code and message, so a returned object always carries rescode "00000".
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}
		} catch (IOException ioe) {
			// An IOException from the request or the decryption maps to -1, and malformed JSON
			// maps to -2 below. Callers can tell transport failures apart from unreadable replies
			// by these codes.
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}



	/**
	 * Fetches a service agreement and returns it only when the server reports success.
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
	 * Returns the investor list for a loan as a QueryResult of LoanPeople. The parameter is logged
	 * after the request is sent, not before.
	 */
	@Override
	public QueryResult<LoanPeople> getUserListByLoanId(GetUserByLoanIdParam param) throws WalletException {
		QueryResult<LoanPeople> result;
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("loan/getUserListByLoanId", param.toEncryptString());
			Log.d("Wallet", param.toString());
			String json = SecretUtil.decryption(data);
			// The anonymous TypeToken subclass keeps the generic argument that erasure would drop.
			// Without it, Gson would fill the list with generic maps instead of LoanPeople
			// objects.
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



	@Override
	public Result ShareSuccessed(ShareSuccessedParam param)
			throws WalletException {
		Result result;
		try {
			modifyExtraParam(param);
			// This is a fresh Gson with default settings, so its output matches what mGson would
			// produce for the same object.
			Gson gson = new Gson();
			String jsonParam = gson.toJson(param);
			// As in useKCode, the payload is the Gson JSON of the whole parameter object encrypted
			// with SecretUtil.encryption, not param.toEncryptString(). The field set that goes out
			// is therefore whatever Gson serializes from ShareSuccessedParam.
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
	 * The request goes out without modifyExtraParam, unlike getRegularPlanList, which carries its
	 * own parameter type.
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
	 * Reads loan/getLoanList into a generic QueryResult, which needs the TypeToken to keep
	 * RegularPlan as the item type.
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

	@Override
	public OrderDetailResult getRegularDetail(getRegularDetailParam param) throws WalletException {
		OrderDetailResult orderDetailResult;
		try {
			modifyExtraParam(param);
			// The parameter is logged before the request, so it appears even when the post throws.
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
	 * Posts to investmentCenter/buyLoanByBalance. Any non-"00000" code throws, so a returned
	 * OrderResult always reflects a success code.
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
	 * Posts to a separate path from getUserListByLoanId, but the reply is parsed into the same
	 * QueryResult<LoanPeople> shape.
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
	 * Reads rateRises/myRateCoupons into InterestTicketResult. The parameter is logged after the
	 * post, and the reply itself is not logged.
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
	 * Posts to rateRises/useRateRises; only a "00000" reply returns, and every other outcome
	 * throws WalletException.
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
	 * Looks up plans via rateRises/queryScattered and returns them parsed as TicketPlanResult.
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
	 * Reads rateRises/showCouponsLuckDraw into GetTicketEntity; it shares ApplyCashParam with
	 * getHomePlanList and GetRegularGlare.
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
	 * Posts to rateRises/addRateRisesCoupons and returns the plain Result on success.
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
	 * Posts to the same agreement/getServAgreementByType path as getPlanContract; only the
	 * parameter type differs. Both parse the reply as ContractEntity.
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
	 * No modifyExtraParam call is made, so NoticeParam is sent exactly as the caller filled it.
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
	 * Posts to deposit/queryUserInfoAndAcctInfo without modifyExtraParam; the reply is parsed as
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
	 * Posts to userCard/addUnbindingCardApply without modifyExtraParam and returns the plain
	 * Result on success.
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

	@Override
	public Result useKCode(KCodeParam param) throws WalletException {
		Result result;
		try {
			modifyExtraParam(param);
			Gson gson = new Gson();
			String envelope = gson.toJson(param);
			Log.v("Wallet", "KcodeParam:"+envelope.toString());
			// The body here is the Gson JSON of the whole KCodeParam object, passed through
			// SecretUtil.encryption, instead of param.toEncryptString(). Every field Gson
			// serializes goes out, read after modifyExtraParam has run.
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
				// Unlike the other calls, this exception carries the parsed server Result itself
				// rather than a new Result built from only the code and getResmsg_cn(). Callers
				// can therefore read any other field the failed response filled in.
				throw new WalletException(result);
			}
		} catch (IOException ioe) {
			throw new WalletException(ioe, new Result("-1"));
		} catch (JsonParseException jpe) {
			throw new WalletException(jpe, new Result("-2"));
		}
		return result;
	}

}
