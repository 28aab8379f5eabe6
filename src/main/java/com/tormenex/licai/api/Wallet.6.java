package com.tormenex.licai.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.api.assets.IAssets;
import com.tormenex.licai.api.assign.HBplanAssignMothed;
import com.tormenex.licai.api.benefits.IBenefits;
import com.tormenex.licai.api.card.CardSet$CheckRechargeWayParam;
import com.tormenex.licai.api.card.ICardMothed;
import com.tormenex.licai.api.creditor.ICreditorMethod;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositMethod;
import com.tormenex.licai.api.mall.IAddressMethod;
import com.tormenex.licai.api.mall.MallGoodsMethod;
import com.tormenex.licai.api.mall.MallOrderMethod;
import com.tormenex.licai.api.order.IOrderMethod;
import com.tormenex.licai.api.pay.IPayPlatfor;
import com.tormenex.licai.api.pay.PaySet$SendZSHFCodeParam;
import com.tormenex.licai.api.pay.PaySet$ZSHFRechargeParam;
import com.tormenex.licai.api.plans.IPlansMethod;
import com.tormenex.licai.api.push.IMessageMethod;
import com.tormenex.licai.api.user.IUserMethod;
import com.tormenex.licai.api.user.UserParamSet$ApplyCashParam;
import com.tormenex.licai.api.user.UserParamSet$BondAttornApply;
import com.tormenex.licai.api.user.UserParamSet$BondAttornDetailsParam;
import com.tormenex.licai.api.user.UserParamSet$CashCouponList;
import com.tormenex.licai.api.user.UserParamSet$ChartData;
import com.tormenex.licai.api.user.UserParamSet$CommitFastItemsParam;
import com.tormenex.licai.api.user.UserParamSet$GeneralizeList;
import com.tormenex.licai.api.user.UserParamSet$GetArriveTimeParam;
import com.tormenex.licai.api.user.UserParamSet$IncomeDetailedData;
import com.tormenex.licai.api.user.UserParamSet$SetPasswordLoginParam;
import com.tormenex.licai.api.user.UserParamSet$SubmitClientIdParam;
import com.tormenex.licai.api.user.UserParamSet$TaskEveryDay;
import com.tormenex.licai.api.user.UserParamSet$UpdatePasswordLoginParam;
import com.tormenex.licai.api.user.UserParamSet$UserSignParam;
import com.tormenex.licai.api.user.UserParamSet$getAllFastParam;
import com.tormenex.licai.api.util.IUtilMethod;
import com.tormenex.licai.api.wallet.IWallet;
import com.tormenex.licai.entity.AdvertismentEntity;
import com.tormenex.licai.entity.BondAttornDetails;
import com.tormenex.licai.entity.CashCouponResult;
import com.tormenex.licai.entity.Chart;
import com.tormenex.licai.entity.CheckRechargeWayEntity;
import com.tormenex.licai.entity.FastItemEntity;
import com.tormenex.licai.entity.Generalize;
import com.tormenex.licai.entity.IncomeDetails;
import com.tormenex.licai.entity.NextDayEntity;
import com.tormenex.licai.entity.Sign;
import com.tormenex.licai.entity.TaskEveryday;
import com.tormenex.licai.entity.ZSHFEntity;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.secret.SecretUtil;
import java.io.IOException;

// Wallet API calls: each sends a request, decrypts the response and parses it into an entity.
public class Wallet
	implements IAssets, HBplanAssignMothed, IBenefits, ICardMothed,
	ICreditorMethod, ICurrentDepositMethod, IAddressMethod,
	MallGoodsMethod, MallOrderMethod, IOrderMethod, IPayPlatfor,
	IPlansMethod, IMessageMethod, IUserMethod, IUtilMethod, IWallet {

	/**
	 * Gson keeps no state between fromJson calls, so this one instance is reused for every
	 * endpoint.
	 */
	private Gson mGson = new Gson();



	/**
	 * Fetches the start-page advert. Unlike every other call here, it sends a null body and skips
	 * modifyExtraParam, so no per-request fields are added. As with the rest, it either returns a
	 * success entity or throws WalletException.
	 */
	@Override
	public AdvertismentEntity getAdviertisement() throws WalletException {
		try {
			String response = RequestUtils
				.post("appInfo/getStartPage", null);

			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "AdvertismentEntity:" + json);

			// The TypeToken here names a non-generic type, so it resolves to the same type as
			// AdvertismentEntity.class.
			@SuppressWarnings("unchecked")
			AdvertismentEntity entity = mGson.fromJson(json, new TypeToken<AdvertismentEntity>(){}.getType());

			// Gson returns null rather than throwing when the decrypted text is empty, so an empty
			// reply surfaces as "-1000" and not as a parse error.
			if(entity == null) {
				throw new WalletException(new Result("-1000"));
			} else {
				// Only "00000" counts as success. Any other server code is rethrown together with
				// the server's resmsg_cn text, so the caller gets the server's own code and
				// message instead of a local one.
				if(!entity.getRescode().equals("00000")) {
					throw new WalletException(new Result(entity.getRescode(), entity.getResmsg_cn()));
				} else {
					return entity;
				}
			}
		} catch (IOException e) {
			// Error codes used throughout this class: "-1" for an IOException from the request or
			// the decryption, "-2" for text that decrypts but does not parse into the target type,
			// and "-1000" for an empty parse result. Any other exception is not caught here and
			// reaches the caller unchanged.
			throw new WalletException(e, new Result("-1"));
		} catch (JsonParseException e) {
			throw new WalletException(e, new Result("-2"));
		}
	}

	/**
	 * Sends the client id parameter and returns the bare Result once the server code is "00000".
	 */
	@Override
	public Result SubmitClientId(UserParamSet$SubmitClientIdParam param)
		throws WalletException {
		try {
			modifyExtraParam(param);

			// Logged after modifyExtraParam, so this line includes whatever that call added to the
			// parameter.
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
	 * Sent with RequestUtils.get rather than post, like UserSign below. Each call builds the
	 * encrypted string again after modifyExtraParam.
	 */
	@Override
	public Sign UserCurrentSign(UserParamSet$ApplyCashParam param) throws WalletException {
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
	 * Also sent with RequestUtils.get. Switching it to post changes how the encrypted parameter
	 * reaches the server.
	 */
	@Override
	public Result UserSign(UserParamSet$UserSignParam param) throws WalletException {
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
	 * Resets the login password through user/resetPassword. No local checks are made on param
	 * before it is encrypted and sent.
	 */
	@Override
	public Result SetLoginPassword(UserParamSet$SetPasswordLoginParam param) throws WalletException {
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
	 * Changes the login password through user/updatePassword. Any validation of the old password
	 * is left to the server's reply code.
	 */
	@Override
	public Result UpdateLoginOldPassword(UserParamSet$UpdatePasswordLoginParam param) throws WalletException {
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

	@Override
	public TaskEveryday GetTaskEveryday(UserParamSet$TaskEveryDay param) throws WalletException {
		try {

			// The parameter is logged here before modifyExtraParam runs, so this line shows the
			// request without whatever that call adds to it. SubmitClientId logs after that call
			// instead.
			String data = param.toString();
			Log.d("Wallet", "data task:" + data);

			// Must stay ahead of toEncryptString below, otherwise anything modifyExtraParam sets
			// on param would not be part of the encrypted body that is sent.
			modifyExtraParam(param);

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
	 * Fetches historical amounts from chart/historyAmount, parsed into IncomeDetails.
	 */
	@Override
	public IncomeDetails GetIncomeDetailedData(UserParamSet$IncomeDetailedData param) throws WalletException {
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
	 * Fetches the activity list. An empty reply is reported as "-1000", not as an empty
	 * Generalize.
	 */
	@Override
	public Generalize GetGeneralizeList(UserParamSet$GeneralizeList param) throws WalletException {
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
	 * Submits a debt assignment request. Success is known only from the "00000" code in the
	 * returned Result.
	 */
	@Override
	public Result BondAttornApply(UserParamSet$BondAttornApply param) throws WalletException {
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
	 * Queries the bank card through sssqPay/queryBankCard to decide the recharge way.
	 */
	@Override
	public CheckRechargeWayEntity CheckRechargeWay(CardSet$CheckRechargeWayParam param) throws WalletException {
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
	 * First step of the ZSHF recharge: posts to sssqPay/zshtTopUp and returns the ZSHFEntity that
	 * the server sends back.
	 */
	@Override
	public ZSHFEntity SendZSHFCode(PaySet$SendZSHFCodeParam param) throws WalletException {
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
	 * Second step of the ZSHF recharge, posted to sssqPay/checkZshtTopUp. It takes its own
	 * parameter type, separate from SendZSHFCode.
	 */
	@Override
	public Result ZSHFRecharge(PaySet$ZSHFRechargeParam param) throws WalletException {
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
	 * Fetches yield data from chart/getYield. The same null and rescode checks apply, written
	 * without braces.
	 */
	@Override
	public Chart GetChartData(UserParamSet$ChartData param) throws WalletException {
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
	 * Fetches every function icon entry, wrapped in a QueryResult whose rescode is checked like
	 * any other entity.
	 */
	@Override
	public QueryResult<FastItemEntity> getFastItems(UserParamSet$getAllFastParam param) throws WalletException {
		try {
			modifyExtraParam(param);
			String response = RequestUtils.post("wxuser/getAllIcoFuncList", param.toEncryptString());

			Log.d("Wallet", "data :" + response);
			String json = SecretUtil.decryption(response);
			Log.d("Wallet", "json :" + json);

			// The anonymous TypeToken keeps the FastItemEntity type argument, which
			// QueryResult.class alone cannot carry. Without it, Gson would fill the result's items
			// with generic maps instead of FastItemEntity objects.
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
	 * Posts the user's chosen function icons to wxuser/addUserIcoFuncList.
	 */
	@Override
	public Result CommitFastItems(UserParamSet$CommitFastItemsParam param) throws WalletException {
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
	 * Asks the server for the next working day and returns it as a NextDayEntity.
	 */
	@Override
	public NextDayEntity GetArriveTime(UserParamSet$GetArriveTimeParam param) throws WalletException {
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
	 * Fetches the rate details for a debt assignment from debt/getDebtAssignmentRate.
	 */
	@Override
	public BondAttornDetails BondAttornDetails(UserParamSet$BondAttornDetailsParam param) throws WalletException {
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
	 * Fetches the user's vouchers from userVochers/myVouchers into a CashCouponResult.
	 */
	@Override
	public CashCouponResult CashCouponList(UserParamSet$CashCouponList param) throws WalletException {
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
}
