package com.tormenex.licai.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.api.assets.IAssets;
import com.tormenex.licai.api.assign.HBplanAssignMothed;
import com.tormenex.licai.api.benefits.IBenefits;
import com.tormenex.licai.api.card.ICardMothed;
import com.tormenex.licai.api.creditor.ICreditorMethod;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositMethod;
import com.tormenex.licai.api.mall.IAddressMethod;
import com.tormenex.licai.api.mall.IAddressParamSet;
import com.tormenex.licai.api.mall.MallGoodsMethod;
import com.tormenex.licai.api.mall.MallGoodsParamSet;
import com.tormenex.licai.api.mall.MallOrderMethod;
import com.tormenex.licai.api.mall.MallOrderParamSet;
import com.tormenex.licai.api.order.IOrderMethod;
import com.tormenex.licai.api.pay.IPayPlatfor;
import com.tormenex.licai.api.plans.IPlansMethod;
import com.tormenex.licai.api.push.IMessageMethod;
import com.tormenex.licai.api.user.IUserMethod;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.api.util.IUtilMethod;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.api.wallet.IWallet;
import com.tormenex.licai.entity.BankListResult;
import com.tormenex.licai.entity.Banner;
import com.tormenex.licai.entity.IPEntity;
import com.tormenex.licai.entity.Logistics;
import com.tormenex.licai.entity.MallConfirmOrderEntity;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.entity.MallGoodsListEntity;
import com.tormenex.licai.entity.MallOrderDetailEntity;
import com.tormenex.licai.entity.MallOrderEntity;
import com.tormenex.licai.entity.MallReceiptAddressEntity;
import com.tormenex.licai.entity.ShareEntity;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.secret.SecretUtil;
import java.io.IOException;

/**
 * Single implementation of every API interface the client uses. Except getIP, each call runs the
 * same steps: modifyExtraParam, post the encrypted parameter, decrypt the reply, parse it with
 * Gson, then check rescode. Callers see one error scheme: "-1" for an IOException, "-2" for
 * malformed JSON, "-1000" when parsing yields null, and otherwise the server's own rescode and
 * resmsg_cn.
 */
public class Wallet implements IAssets, HBplanAssignMothed, IBenefits, ICardMothed, ICreditorMethod, ICurrentDepositMethod
		, IAddressMethod, MallGoodsMethod, MallOrderMethod, IOrderMethod, IPayPlatfor, IPlansMethod, IMessageMethod, IUserMethod, IUtilMethod, IWallet {

	/**
	 * One Gson instance serves every call. Gson keeps no per-call state, so sharing it across
	 * threads is fine.
	 */
	private Gson mGson = new Gson();



	/**
	 * Unlike the other calls, the body is empty and the reply is parsed as plain JSON with no
	 * decryption. There is no rescode check, so any non-null parse is returned as is.
	 */
	@Override
	public IPEntity getIP() throws WalletException {
		try {
			String data = RequestUtils.post("http://ip.taobao.com/service/getIpInfo.php", "");
			Log.d("Wallet", "data incom:" + data);
			// Gson returns null for an empty or blank response, which is why the null check
			// follows.
			IPEntity result = mGson.fromJson(data, new TypeToken<IPEntity>() {
			}.getType());

			// A null result is reported as "-1000" rather than passed to the caller. This keeps
			// callers from having to handle a null return.
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			return result;
		} catch (IOException e) {
			// Transport failures keep their cause and are reported as "-1".
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			// A body that is not valid JSON for IPEntity is reported as "-2", keeping it apart
			// from network errors.
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Reference version of the shared request steps; the methods below differ only in path, log
	 * tag and result type.
	 */
	@Override
	public Result ClearClientId(UserParamSet.ClearClientIdParam param) throws WalletException {
		try {
			// This runs before toEncryptString so that whatever it changes on param is included in
			// the encrypted body. Swapping the two lines would send the parameter without those
			// changes.
			modifyExtraParam(param);
			Log.d("Wallet", "data getui:" + param.toString());
			String data = RequestUtils.post("getui/unbindMobile", param.toEncryptString());
			Log.d("Wallet", "data getui:" + data);
            // The server reply is encrypted, so Gson only ever sees the decrypted text. Parsing
            // data directly would fail with JsonParseException.
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "json getui:" + jsonData);
			// The anonymous TypeToken subclass records the full target type for Gson.
			Result result = mGson.fromJson(jsonData, new TypeToken<Result>() {
			}.getType());

			// Covers an empty decrypted body, which Gson turns into null instead of throwing.
			if (result == null) {
				throw new WalletException(new Result("-1000"));
			}

			// "00000" is the only code treated as success. Any other code is rethrown with the
			// server's message so the caller can show it. If getRescode() returns null, equals
			// throws NullPointerException, and the catch clauses below do not handle it.
			if (!result.getRescode().equals("00000")) {
				throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
			}

			return result;
		} catch (IOException e) {
			// Same mapping as in getIP: "-1" for I/O and "-2" for parse errors, with the original
			// exception kept as the cause.
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Reply carries the address list together with rescode and resmsg_cn. It is only returned when
	 * rescode is "00000".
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
	 * Only the Result status is read back. Success means rescode "00000"; every other outcome
	 * reaches the caller as WalletException.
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
	 * Returns the status Result only after the server reports "00000".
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
	 * Returns the status Result only after the server reports "00000".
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
	 * The list is returned only when rescode is "00000". A failed lookup therefore never yields an
	 * empty BankListResult.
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
	 * Returns the parsed order list only when rescode is "00000".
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
	 * Returns the parsed order detail only when rescode is "00000".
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
	 * Status-only call; success is rescode "00000".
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
	 * Status-only call; success is rescode "00000".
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
	 * Status-only call; success is rescode "00000". A server refusal arrives as WalletException
	 * carrying the server's code and message.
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
	 * Returns the goods list only when rescode is "00000".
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
	 * Status-only call; success is rescode "00000".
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
	 * Returns the goods detail only when rescode is "00000".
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
	 * Generic result type, so the element type has to reach Gson explicitly.
	 */
	@Override
	public QueryResult<Banner> getMallBannerList(MallGoodsParamSet.GetMallBannerListParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String data = RequestUtils.post("/shopservice/goods/getShopBannerList", param.toEncryptString());
            Log.d("Wallet", "getMallBannerList:" + data);
            String jsonData = SecretUtil.decryption(data);
            Log.d("Wallet", "getMallBannerList:" + jsonData);
			// Without the TypeToken, erasure would leave Gson with a raw QueryResult. The elements
			// would then become maps instead of Banner objects.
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
	 * Returns logistics data only when rescode is "00000".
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
	 * The empty parameter still goes through toEncryptString and the reply through decryption,
	 * like the other encrypted calls.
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
	 * Returns the order confirmation data only when rescode is "00000".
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
}
