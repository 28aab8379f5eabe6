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
import com.tormenex.licai.api.mall.MallGoodsMethod;
import com.tormenex.licai.api.mall.MallOrderMethod;
import com.tormenex.licai.api.order.IOrderMethod;
import com.tormenex.licai.api.order.OrderSet;
import com.tormenex.licai.api.pay.IPayPlatfor;
import com.tormenex.licai.api.plans.IPlansMethod;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.api.push.IMessageMethod;
import com.tormenex.licai.api.user.IUserMethod;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.api.util.IUtilMethod;
import com.tormenex.licai.api.wallet.IWallet;
import com.tormenex.licai.entity.AgreeMentResult;
import com.tormenex.licai.entity.Chart;
import com.tormenex.licai.entity.IncomeDetails;
import com.tormenex.licai.entity.InvestTargetResult;
import com.tormenex.licai.entity.LoanPeople;
import com.tormenex.licai.entity.NewsNumResult;
import com.tormenex.licai.entity.NewsResult;
import com.tormenex.licai.entity.ObligatoryResult;
import com.tormenex.licai.entity.ParentPlanEntity;
import com.tormenex.licai.entity.PoundageVoucher;
import com.tormenex.licai.entity.QueryParentPlanResult;
import com.tormenex.licai.entity.RollOutTakeEntity;
import com.tormenex.licai.entity.RollResult;
import com.tormenex.licai.entity.TicketsCountEntity;
import com.tormenex.licai.entity.UPlanDetail;
import com.tormenex.licai.entity.UPlanHomeEntity;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.secret.SecretUtil;
import java.io.IOException;

/**
 * One class backs every API interface listed here, and each method follows the same steps: adjust
 * the parameter, post its encrypted form to a relative endpoint, decrypt the reply, parse it with
 * Gson, then check the status code. Callers only ever get WalletException, never a raw IOException
 * or JsonParseException.
 */
public class Wallet implements  IAssets,HBplanAssignMothed,IBenefits,ICardMothed,ICreditorMethod,
        ICurrentDepositMethod,IAddressMethod,MallGoodsMethod, MallOrderMethod,IOrderMethod,IPayPlatfor,IPlansMethod,
        IMessageMethod,IUserMethod,IUtilMethod,IWallet {

    /**
     * Every method uses this one instance. The only per-call value is the TypeToken passed in, so
     * no method depends on what another one parsed.
     */
    private Gson mGson = new Gson();

    /**
     * This overload takes ApplyCashParam and reads the unread-message count. The overload at
     * CashCouponList(PoudageVoucherList) has the same name but another endpoint. Java picks
     * between them by the argument's static type, so changing a parameter class can silently
     * switch which endpoint is called.
     */
    @Override
    public NewsNumResult CashCouponList(UserParamSet.ApplyCashParam applyCashParam) throws WalletException {
        try {

            // This runs before toEncryptString. Anything it changes on the parameter therefore
            // ends up in the request body; calling it after the body is built would have no effect
            // on what is sent.
            modifyExtraParam(applyCashParam);
            String data = RequestUtils.post("push/unread", applyCashParam.toEncryptString());

            Log.d("Wallet", "data newsNum:" + data);
            // The reply is decrypted before Gson sees it, so parsing the raw reply would fail. Any
            // IOException in this block, from the post or from decryption, ends up as code "-1".
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json newsNum:" + json);

            // The anonymous TypeToken subclass gives Gson the target type at runtime. It must
            // match the declared return type, or the cast on return fails.
            NewsNumResult cashCouPonLists = mGson.fromJson(json, new TypeToken<NewsNumResult>() {
            }.getType());
            // Gson returns null for a null or empty input string. Code "-1000" marks a reply that
            // decrypted to nothing, and it is kept apart from a reply that could not be parsed.
            if( cashCouPonLists == null ){
                Result errorResult = new Result("-1000");
                throw new WalletException(errorResult);
            }
            // Only "00000" counts as success. Any other code is passed on unchanged together with
            // the server's message, so callers can tell server refusals apart from the local codes
            // "-1", "-2" and "-1000".
            if( !cashCouPonLists.getRescode().equals("00000") ){
                Result errorResult = new Result(cashCouPonLists.getRescode(), cashCouPonLists.getResmsg_cn());
                throw new WalletException(errorResult);
            }
            return cashCouPonLists;

        } catch (IOException e) {
            // "-1" means the exchange failed. The original exception is kept as the cause, which
            // the server-status branch above does not do.
            Result errorResult = new Result("-1");
            throw new WalletException(e, errorResult);
        } catch (JsonParseException e) {
            // "-2" means the decrypted text was not valid JSON for the target type. It is raised
            // by fromJson inside the try.
            Result errorResult = new Result("-2");
            throw new WalletException(e, errorResult);
        }
    }

    /**
     * This sends the message-list parameter to the queryMessage endpoint. Status handling and
     * error codes match CashCouponList.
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
     * The Result returned here always has rescode "00000", because every other code is thrown.
     * Callers need not check it again.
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
     * This overload is selected only when the argument's static type is PoudageVoucherList. It
     * reads the coupon list, not the unread count fetched by the ApplyCashParam overload.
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
     * InestTargetList takes the same RollOutTtakeList type, so one parameter object can drive both
     * the fund-flow query here and the loan-list query there. Only the endpoint differs.
     */
    @Override
    public QueryResult<RollOutTakeEntity> RollOutTakeNotes(UserParamSet.RollOutTtakeList param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("wxenjoy/getEnjoyPlanMoneyFundFlow", param.toEncryptString());

            Log.d("Wallet", "data roll take:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json roll take:" + json);

            QueryResult cashCouPonLists = mGson.fromJson(json, new TypeToken<QueryResult>() {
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
     * Parameters are shared with RollOutTakeNotes, and the reply is parsed as InvestTargetResult.
     * Whether a call returns a list or throws depends only on the server's status code.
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
     * This follows the same pipeline against the credit-list endpoint. A missing or non-success
     * reply is thrown, so a returned ObligatoryResult always carries "00000".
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
     * The agreement text comes back inside AgreeMentResult. The same four-way error mapping
     * applies.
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
     * This uses ApplyCashParam, the same type as the unread-count overload of CashCouponList. A
     * parameter built for one call can be sent to the transfer-detail endpoint unchanged.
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
     * The transfer request gets only a status Result back. Once this returns, the server has
     * answered "00000". A thrown "-1" does not show whether the server acted before the exchange
     * failed.
     */
    @Override
    public Result RollOut(UserParamSet.RollOutParam rollOutParam) throws WalletException {
        try {
            modifyExtraParam(rollOutParam);
            // The parameter is logged after modifyExtraParam, so the log shows the values as they
            // were when the request body was built.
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
     * The version parameter is logged after modification and before posting, so the log shows the
     * values that were sent. Error handling matches the other methods.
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

            QueryParentPlanResult cashCouPonLists = mGson.fromJson(json, new TypeToken<QueryParentPlanResult>() {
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
     * getUPlanHome takes the same getUPlanDetailParam type. The two differ only in endpoint and in
     * the entity the reply is parsed into.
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
     * This shares its parameter type with getUPlanDetail. The reply is parsed as UPlanHomeEntity,
     * and non-success codes are thrown the same way.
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
     * This is the purchase call. A return means the server replied "00000"; every other outcome
     * arrives as WalletException. With "-1" it is unknown whether the purchase went through.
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
     * This fetches the coupons available at purchase time, from a path outside wxenjoy. The
     * status-code rules are the same.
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
     * Only the parameter is logged here, not the raw or decrypted reply. Otherwise the steps and
     * error codes are unchanged.
     */
    @Override
    public QueryResult<LoanPeople> getCurrentTodayInvestUser(OrderSet.getCurrentTodayListParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("loan/currentInvestList", param.toEncryptString());
            Log.d("Wallet", param.toString());
            String json = SecretUtil.decryption(data);

            QueryResult uPlanDetail1 = mGson.fromJson(json, new TypeToken<QueryResult>() {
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
     * This mirrors getCurrentTodayInvestUser against the wxenjoy endpoint and logs only the
     * parameter.
     */
    @Override
    public QueryResult<LoanPeople> getUPlanTodayInvestUser(OrderSet.getUPlanTodayListParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("wxenjoy/queryEnjoyTodayUserInfoList", param.toEncryptString());
            Log.d("Wallet", param.toString());
            String json = SecretUtil.decryption(data);

            QueryResult uPlanDetail1 = mGson.fromJson(json, new TypeToken<QueryResult>() {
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
     * Yield data is parsed as Chart. A missing reply gives "-1000", a parse failure "-2" and an
     * exchange failure "-1".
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
     * Income history comes back as IncomeDetails, and the same four-way error mapping applies.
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
}
