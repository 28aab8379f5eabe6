package com.tormenex.licai.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.api.assets.AssetsParamSet;
import com.tormenex.licai.api.assets.IAssets;
import com.tormenex.licai.api.assign.HBplanAssignMothed;
import com.tormenex.licai.api.benefits.BenefitsParamSet;
import com.tormenex.licai.api.benefits.IBenefits;
import com.tormenex.licai.api.card.CardSet;
import com.tormenex.licai.api.card.ICardMothed;
import com.tormenex.licai.api.card.QueryResultPayPlatformId;
import com.tormenex.licai.api.card.QueryResultProvinceAndCity;
import com.tormenex.licai.api.creditor.ICreditorMethod;
import com.tormenex.licai.api.creditor.ICreditorParamSet;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositMethod;
import com.tormenex.licai.api.mall.IAddressMethod;
import com.tormenex.licai.api.mall.MallGoodsMethod;
import com.tormenex.licai.api.mall.MallOrderMethod;
import com.tormenex.licai.api.order.IOrderMethod;
import com.tormenex.licai.api.pay.IPayPlatfor;
import com.tormenex.licai.api.plans.IPlansMethod;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.api.push.IMessageMethod;
import com.tormenex.licai.api.push.MessageSet;
import com.tormenex.licai.api.user.IUserMethod;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.api.util.IUtilMethod;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.api.wallet.IWallet;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.entity.ContractResult;
import com.tormenex.licai.entity.FinanceEntity;
import com.tormenex.licai.entity.GetLianLianResult;
import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.entity.InViteCodeStatu;
import com.tormenex.licai.entity.InvitationCode;
import com.tormenex.licai.entity.InviteInfo;
import com.tormenex.licai.entity.MessageDetail;
import com.tormenex.licai.entity.ProductionContractResult;
import com.tormenex.licai.entity.ResultPayBankFirst;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.secret.SecretUtil;
import java.io.IOException;

// API client: each call posts an encrypted request, decrypts the reply, parses it with Gson
// and reports failures as WalletException.
public class Wallet implements IAssets, HBplanAssignMothed, IBenefits, ICardMothed,
        ICreditorMethod, ICurrentDepositMethod, IAddressMethod, MallGoodsMethod,
        MallOrderMethod, IOrderMethod, IPayPlatfor, IPlansMethod, IMessageMethod,
        IUserMethod, IUtilMethod, IWallet {
    /**
     * One Gson instance is shared by every call; Gson holds no per-call state, so reuse across
     * threads is fine.
     */
    private Gson mGson = new Gson();

    /**
     * Every call below follows the same steps: extra params, post, decrypt, parse, then check the
     * rescode; failures map to "-1000", "-1", "-2" or the server's own code.
     */
    @Override
    public InvitationCode getMyInvitationCd(BenefitsParamSet.GetMyInvitationCdParam param) throws
            WalletException {
        try {
            // modifyExtraParam must run before toEncryptString: the encrypted string is built from
            // param, so anything set on param afterwards would not be sent.
            modifyExtraParam(param);
            String data = RequestUtils.post("invitation/getMyInvitationCd", param
                    .toEncryptString());
            Log.d("Wallet", "data:" + data);
            // The post returns the encrypted reply; it has to be decrypted before Gson can read
            // it.
            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);

            InvitationCode myInviteCode = mGson.fromJson(json, new TypeToken<InvitationCode>() {
            }.getType());

            // Gson returns null for empty or null input, so a blank decrypted reply ends here as
            // "-1000" rather than as a parse error.
            if (myInviteCode == null) {
                throw new WalletException(new Result("-1000"));
            } else {
                // Only rescode "00000" counts as success; any other code is rethrown with the
                // server's code and getResmsg_cn() text so the caller can show it.
                if (!myInviteCode.getRescode().equals("00000")) {
                    throw new WalletException(new Result(myInviteCode.getRescode(), myInviteCode.getResmsg_cn()));
                }
            }

            return myInviteCode;
        } catch (IOException e) {
            // I/O failures become "-1", so callers can tell transport trouble apart from a
            // server-side rescode.
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            // Gson reports malformed or mismatched JSON as JsonParseException or a subclass; all
            // of these map to "-2".
            throw new WalletException(e, new Result("-2"));
        }
    }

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
     * Reads the account balance; success still requires rescode "00000", so a reply without a
     * balance is not treated as zero.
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


    @Override
    public Result purchaseByBalance(PlansSet.PurchaseByBalanceParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            // A "-1" or "-2" here does not prove the server skipped the purchase: a
            // JsonParseException, for one, only arises after a reply came back.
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
     * Takes the same PusherParam type as registerPusher; only the endpoint differs.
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

    @Override
    public MyAssetsResult<FinanceEntity> getAssets(AssetsParamSet.IdParam param) throws
            WalletException {
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("assets/showAssetDetail", param
                    .toEncryptString());
            // Only the encrypted reply is logged here; the other calls also log the decrypted
            // json.
            Log.d("Wallet", "data:" + data);

            // The decrypted json is parsed directly without being logged.
            String json = SecretUtil.decryption(data);

            // The TypeToken keeps the FinanceEntity type argument at runtime; a plain
            // MyAssetsResult.class would leave Gson without the element type because of erasure.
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
     * Same flow as the other calls except that decryption is skipped, so the reply must already be
     * plain JSON.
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

            // Because data is parsed as it comes, a blank reply still gives null here and "-1000",
            // while a reply that is not JSON shows up as "-2".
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
     * Contract text is fetched through the encrypted channel, unlike CheckContract, whose reply is
     * read without decryption.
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
     * Withdrawal call; as with purchaseByBalance, a "-2" arises only after the server has
     * answered, so the withdrawal may still have gone through.
     */
    @Override
    public Result sureApplyCash(UserParamSet.SureApplyCashParam param) throws WalletException {
        try {
            modifyExtraParam(param);
            // The reply is checked the same way as the other calls, but a non-success rescode is
            // thrown as the whole parsed result.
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
                    // Unlike the other calls, the parsed reply itself is thrown rather than a new
                    // Result built from its code and message, so the caller gets the server's own
                    // Result object.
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
     * Takes no param; every reply, including a failed one, is logged under the
     * QueryResultProvinceAndCity label.
     */
    @Override
    public QueryResultProvinceAndCity getProvinceAndCity() throws WalletException {
        try {
            // This call has no param, so modifyExtraParam is skipped and an empty string is posted
            // as the body; the reply still goes through decryption like the others.
            String data = RequestUtils.post("options/getProvinceAndCity", "");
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
     * First step of setting the pay bank; setPayBankSecond posts to the matching second endpoint
     * and returns a different reply type.
     */
    @Override
    public ResultPayBankFirst setPayBankFirst(CardSet.PayBankFirst param) throws WalletException {
        try {
            modifyExtraParam(param);
            // As with the other state-changing calls, a "-1" or "-2" here does not show whether
            // the server applied the change.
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
     * Second step of setting the pay bank; its reply is read as ReturnBank, not
     * ResultPayBankFirst.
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
     * The endpoint here uses the zftPay prefix, while getReqContentForLianlian posts under
     * sssqPay.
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

}
