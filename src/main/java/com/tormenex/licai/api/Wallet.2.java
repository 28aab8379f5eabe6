package com.tormenex.licai.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.api.assets.AssetsParamSet;
import com.tormenex.licai.api.assets.IAssets;
import com.tormenex.licai.api.assign.HBPlanAssignParamSet;
import com.tormenex.licai.api.assign.HBplanAssignMothed;
import com.tormenex.licai.api.assign.QueryResultAssigned;
import com.tormenex.licai.api.assign.QueryResultAssigning;
import com.tormenex.licai.api.benefits.IBenefits;
import com.tormenex.licai.api.card.CardSet;
import com.tormenex.licai.api.card.ICardMothed;
import com.tormenex.licai.api.card.QueryResultBanks;
import com.tormenex.licai.api.creditor.ICreditorMethod;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositMethod;
import com.tormenex.licai.api.mall.IAddressMethod;
import com.tormenex.licai.api.mall.MallGoodsMethod;
import com.tormenex.licai.api.mall.MallOrderMethod;
import com.tormenex.licai.api.order.IOrderMethod;
import com.tormenex.licai.api.order.OrderSet;
import com.tormenex.licai.api.pay.IPayPlatfor;
import com.tormenex.licai.api.plans.IPlansMethod;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.api.plans.QueryResultPlanCategoryList;
import com.tormenex.licai.api.plans.QueryResultPlanDetailList;
import com.tormenex.licai.api.push.IMessageMethod;
import com.tormenex.licai.api.push.MessageSet;
import com.tormenex.licai.api.push.QueryMessageList;
import com.tormenex.licai.api.user.IUserMethod;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.api.util.IUtilMethod;
import com.tormenex.licai.api.wallet.IWallet;
import com.tormenex.licai.api.wallet.WalletParamSet;
import com.tormenex.licai.entity.AccumulatedIncome;
import com.tormenex.licai.entity.Assign;
import com.tormenex.licai.entity.AssignApply;
import com.tormenex.licai.entity.Banner;
import com.tormenex.licai.entity.Deal;
import com.tormenex.licai.entity.Loan;
import com.tormenex.licai.entity.OptionEntity;
import com.tormenex.licai.entity.OtherAssest;
import com.tormenex.licai.entity.RecePayCard;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.secret.SecretUtil;
import java.io.IOException;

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
public class Wallet implements  IAssets ,HBplanAssignMothed,IBenefits,ICardMothed
        ,ICreditorMethod,ICurrentDepositMethod,IAddressMethod,MallGoodsMethod,MallOrderMethod
        ,IOrderMethod,IPayPlatfor,IPlansMethod,IMessageMethod ,IUserMethod,IUtilMethod,IWallet{

    /**
     * One Gson instance serves every call below. Gson keeps no per-call state and may be shared
     * across threads. Every method follows the same steps: add the extra params, encrypt and post,
     * decrypt, parse, then check rescode. Failures all leave as WalletException: -1 for an
     * IOException, -2 for a JsonParseException, -1000 for a null parse result, or the server's own
     * code when rescode is not 00000.
     */
    private Gson mGson = new Gson();

    /**
     * Reads the wallet fund flow from wallet/getFundFlowList. It returns a QueryResult of Deal
     * items only when rescode is 00000.
     */
    @Override
    public QueryResult<Deal> GetFundFlowList(WalletParamSet.FundFlowListParam param) throws WalletException {
        try {
            // This runs before toEncryptString so that any field it sets is inside the encrypted
            // body. Moving it after the encryption would post the param without those fields.
            // Every method here keeps this order.
            modifyExtraParam(param);
            String data = RequestUtils.post("wallet/getFundFlowList", param.toEncryptString());
            Log.d("Wallet", "data:"+data);
            // The posted response is decrypted before Gson sees it. An IOException thrown anywhere
            // in the try block becomes code -1.
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
            // The anonymous TypeToken subclass keeps the generic argument, so the list items come
            // back as Deal objects. With a plain QueryResult class Gson would fill the list with
            // maps instead.
            QueryResult  result = mGson.fromJson(json, new TypeToken<QueryResult<Deal>>() {
            }.getType());
            // Gson returns null for a null or empty input string. An empty decrypted body
            // therefore ends here as -1000 rather than as a JsonParseException.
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
     * Reads from assets/getAccumulatedIncome. The AccumulatedIncome entity itself holds rescode,
     * so the status and the data arrive in one object.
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
     * Uses the same GetOrderListParam as getAssignCompOrderList. The two calls differ only in
     * path, planAssign/getAssignInOrderList versus planAssign/getAssignCompOrderList, and both
     * yield Assign items.
     */
    @Override
    public QueryResult<Assign> getAssignInOrderList(HBPlanAssignParamSet.GetOrderListParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("planAssign/getAssignInOrderList", param.toEncryptString());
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
     * The result is parsed into QueryResultAssigning, not a generic QueryResult, so no item type
     * needs to be captured here.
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
     * Shares its param type and its Assign item type with getAssignInOrderList. Only the path
     * differs.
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
     * The result is parsed into QueryResultAssigned from planAssign/getAssignCompList.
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
     * Posts to credit/quickCreditAssign, not to a planAssign path, even though the param comes
     * from HBPlanAssignParamSet. On success it returns the AssignApply entity, which also carries
     * rescode.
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
     * Posts to credit/assign, and the method name does not appear in the path. Like quickCredit,
     * it returns an AssignApply only when rescode is 00000.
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
     * Reads from push/getMessageList into QueryMessageList.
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
     * The bank list comes from investmentCenter/getBanks and is parsed into QueryResultBanks.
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
     * Only the bare Result comes back. When the method returns, its rescode is always 00000.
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
     * Despite the Param suffix, this returns the RecePayCard entity. It reads from
     * investmentCenter/getRecePayBank, while setRecePayBank writes through options/setRecePayBank.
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
     * The banner list is read from activity/getBannerList, although its param comes from PlansSet.
     * Items are Banner entities.
     */
    @Override
    public QueryResult<Banner> GetBannerList(PlansSet.GetBannerListParam GetBannerListParam) throws WalletException {
        try {
            modifyExtraParam(GetBannerListParam);
            String data = RequestUtils.post("activity/getBannerList",GetBannerListParam.toEncryptString());
            Log.d("Wallet", "data:"+data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json:"+json);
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
     * Reads from finance/getPlanCategory into QueryResultPlanCategoryList.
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
     * Reads from finance/getPlansByKind into QueryResultPlanDetailList.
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
     * Posts to options/bindingMobile. Only the bare Result comes back, and its rescode is 00000
     * whenever the method returns.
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
     * The argument type is ApplyCashParam, and the path is options/getOptions. On success it
     * returns the OptionEntity, which carries rescode itself.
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
     * Posts to options/setPushSwitch. Only the bare Result comes back, and on return its rescode
     * is always 00000.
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
     * Posts to order/getOrderInfoList, and the path does not match the method name. Renaming the
     * method leaves the server action unchanged. On success the items are OtherAssest entities.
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
     * Posts to perMatch/getPerMatchDetailList, and each list item is parsed as a Loan.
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
}
