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
import com.tormenex.licai.api.currentdeposit.ICurrentDepositParam;
import com.tormenex.licai.api.mall.IAddressMethod;
import com.tormenex.licai.api.mall.MallGoodsMethod;
import com.tormenex.licai.api.mall.MallOrderMethod;
import com.tormenex.licai.api.order.IOrderMethod;
import com.tormenex.licai.api.order.OrderSet;
import com.tormenex.licai.api.pay.IPayPlatfor;
import com.tormenex.licai.api.pay.PaySet;
import com.tormenex.licai.api.plans.IPlansMethod;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.api.push.IMessageMethod;
import com.tormenex.licai.api.user.IUserMethod;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.api.util.IUtilMethod;
import com.tormenex.licai.api.wallet.IWallet;
import com.tormenex.licai.entity.AccountDetailResult;
import com.tormenex.licai.entity.CurrentCredit;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.entity.ExistUser;
import com.tormenex.licai.entity.FinanceDetailEntity;
import com.tormenex.licai.entity.LoanPeopleDetail;
import com.tormenex.licai.entity.OrderDetailResult;
import com.tormenex.licai.entity.OrderResult;
import com.tormenex.licai.entity.ProfitEntity;
import com.tormenex.licai.entity.TurnOutEntity;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.secret.SecretUtil;
import java.io.IOException;

/**
 * Client-side implementation of every API interface. Each method follows the same pipeline: let
 * modifyExtraParam adjust the param, post the encrypted param to one endpoint, decrypt the reply,
 * parse it with Gson, then check the result code. Callers see one exception type, WalletException,
 * whose Result code tells the failures apart: "-1" for an IOException, "-2" for unparseable JSON,
 * "-1000" for an empty reply, and otherwise the server's own code.
 */
public class Wallet implements IAssets, HBplanAssignMothed, IBenefits, ICardMothed,
        ICreditorMethod, ICurrentDepositMethod, IAddressMethod, MallGoodsMethod,
        MallOrderMethod, IOrderMethod, IPayPlatfor, IPlansMethod, IMessageMethod, IUserMethod,
        IUtilMethod, IWallet {

    /**
     * One Gson instance is shared by all calls. Gson holds no per-call state, so reuse is fine and
     * avoids rebuilding its type adapters on every request.
     */
    private Gson mGson = new Gson();

    /**
     * Requests a pay token from "zftPay/zftFastPayToken". The returned OrderResult is what a
     * caller carries into ensurePayZFT. Only a result whose rescode is "00000" is ever returned;
     * every other outcome throws.
     */
    @Override
    public OrderResult getPayToken(PaySet.getPayTokenParam getPayTokenParam) throws WalletException {

        OrderResult orderResult = null;
        try {
            // Must run before toEncryptString. The request body is built after this call, so any
            // change it makes to the param ends up in the encrypted payload.
            modifyExtraParam(getPayTokenParam);
            String data = RequestUtils.post("zftPay/zftFastPayToken", getPayTokenParam.toEncryptString());
            Log.d("Wallet", "data:" + data);
            // The reply body is encrypted. Parsing it before decryption would fail and surface as
            // code "-2" instead of the real server answer.
            data = SecretUtil.decryption(data);
            Log.d("Wallet", "json:" + data);
            // The anonymous TypeToken subclass keeps the full target type at runtime. For plain
            // classes this is the same as passing OrderResult.class. For the QueryResult<...>
            // methods below it is required, because Gson would otherwise build list items as
            // generic maps instead of the entity type.
            orderResult = mGson.fromJson(data, new TypeToken<OrderResult>() {
            }.getType());
            // Gson returns null rather than throwing when the decrypted text is empty. For
            // example, a blank body parses to null and is reported as "-1000".
            if (orderResult == null) {
                throw new WalletException(new Result("-1000"));
            }
            // "00000" is the only success code. Any other code is rethrown with the server's
            // rescode and getResmsg_cn() text, so callers can show the server's message.
            if (!orderResult.getRescode().equals("00000"))
                throw new WalletException(new Result(orderResult.getRescode(), orderResult.getResmsg_cn()));

        } catch (IOException e) {
            // Transport failures from RequestUtils.post or SecretUtil.decryption are mapped to
            // "-1". The original exception is kept as the cause.
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            // Malformed JSON after decryption is mapped to "-2". This keeps it apart from network
            // errors and from server-reported errors.
            throw new WalletException(e, new Result("-2"));
        }
        return orderResult;
    }

    /**
     * Confirms a payment at "zftPay/zftFastPay". It takes the same ensurePayParam type as
     * ensureRechargeZFT, and only the endpoint differs. Passing a param to the wrong method
     * therefore compiles fine but hits the other flow.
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
     * Changes the purchase password via "options/modifyPayPwd". It returns only the bare Result,
     * so success is known solely from the "00000" check.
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
     * Asks the server to resend the verification for a pending fast payment at
     * "zftPay/fastPayReSend". The reply carries no data beyond the result code.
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
     * Recharge counterpart of getPayToken, using "zftPay/zftRechargeToken". It also returns an
     * OrderResult, which ensureRechargeZFT then confirms.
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
     * Confirms a recharge at "zftPay/zftRecharge" with the same param type used by ensurePayZFT.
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
     * Looks up a user by phone number at "wxuser/findWeixinUserByPhoneNum". A non-"00000" code
     * throws, so callers only get an ExistUser when the server answered with success.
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
     * Posts to "/wxuser/resetPassword" with a PaySet param. ResetPasswordCash posts to
     * "wxuser/resetPassword" with a UserParamSet param, and the two are separate entry points.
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
     * Fetches order details from "order/getOrderFormDetails". Unlike most methods, it logs the
     * request param before sending as well as the reply afterwards.
     */
    @Override
    public OrderDetailResult getOrderDetail(OrderSet.GetOrderDetailParam getOrderDetailParam)
            throws WalletException {
        OrderDetailResult result = null;
        try {
            modifyExtraParam(getOrderDetailParam);
            // This log runs after modifyExtraParam, so it shows the param as actually sent.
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
     * Fetches borrower details from "borrowerCompany/getBorrowerCompanyInfo" into a
     * LoanPeopleDetail.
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
     * Paged list from "deposit/showInvestmentList". The generic QueryResult type is why the
     * TypeToken form is needed here.
     */
    @Override
    public QueryResult<CurrentPlan> getInvestmentList(ICurrentDepositParam.GetInvestmentListParam investmentListParam)
            throws WalletException {
        QueryResult<CurrentPlan> result = null;
        try {
            modifyExtraParam(investmentListParam);
            String data = RequestUtils.post("deposit/showInvestmentList", investmentListParam.toEncryptString());
            // The list methods log the request param rather than the raw reply.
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
     * Checks the cash password at "wxuser/checkPasswordCash". A wrong password shows up as a
     * WalletException carrying the server's code, not as a false return value.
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
     * Sends the ID card data with the param to "user/queryUserInfoByIDCardAndMobile". Only the
     * result code is read from the reply.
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
     * Resets the cash password at "wxuser/resetPassword". See setPasswordCash for the similar call
     * with a different param type.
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
     * Loads the deposit overview from "deposit/showIndex" into a FinanceDetailEntity.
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
     * Paged profit history from "deposit/historyProfit", parsed as QueryResult<ProfitEntity>.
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
     * Paged credit list from "deposit/getOrderCredit", parsed as QueryResult<CurrentCredit>.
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
     * Loads account details from "deposit/queryMyAccountDetail". The log tags here carry an
     * "account" suffix, which sets these lines apart from the other calls in the log.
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
     * Paged fund-flow list from "deposit/getMoneyFundFlow". Unlike the other list methods, it also
     * logs the decrypted reply.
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
     * Submits a turn-out request to "deposit/trunOut". The endpoint name must match the server
     * exactly, so keep it as it stands.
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

}
