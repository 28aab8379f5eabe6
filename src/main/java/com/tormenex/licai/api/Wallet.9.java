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
import com.tormenex.licai.api.mall.MallGoodsParamSet;
import com.tormenex.licai.api.mall.MallOrderMethod;
import com.tormenex.licai.api.mall.MallOrderParamSet;
import com.tormenex.licai.api.order.IOrderMethod;
import com.tormenex.licai.api.pay.IPayPlatfor;
import com.tormenex.licai.api.plans.IPlansMethod;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.api.push.IMessageMethod;
import com.tormenex.licai.api.user.IUserMethod;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.api.util.IUtilMethod;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.api.wallet.IWallet;
import com.tormenex.licai.entity.Banner;
import com.tormenex.licai.entity.ExchangeLink;
import com.tormenex.licai.entity.ExchangeTicket;
import com.tormenex.licai.entity.Integral;
import com.tormenex.licai.entity.IntegralDetailEntity;
import com.tormenex.licai.entity.IntegralExplainlEntity;
import com.tormenex.licai.entity.IntegralExprirelEntity;
import com.tormenex.licai.entity.IntegralListEntity;
import com.tormenex.licai.entity.IntegralListMayBeEntity;
import com.tormenex.licai.entity.InviteFriendInfo;
import com.tormenex.licai.entity.MothSellEntity;
import com.tormenex.licai.entity.RecordDetailEntity;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.secret.SecretUtil;
import java.io.IOException;

/**
 * Each request method prepares its parameters, posts them, decrypts the reply, parses it
 * and raises a WalletException on failure.
 */
public class Wallet implements IAssets, HBplanAssignMothed, IBenefits, ICardMothed,
        ICreditorMethod, ICurrentDepositMethod, IAddressMethod, MallGoodsMethod,
        MallOrderMethod, IOrderMethod, IPayPlatfor, IPlansMethod, IMessageMethod,
        IUserMethod, IUtilMethod, IWallet {

    /**
     * One default Gson instance parses the replies of all methods. Only AddPersonalProduct builds
     * another one, and that one only serializes its request.
     */
    private Gson mGson = new Gson();

    /**
     * Returns the parsed reply only when its rescode is "00000". Every failure arrives as a
     * WalletException whose Result code tells its kind: "-1" for I/O, "-2" for unparseable JSON,
     * "-1000" for an empty reply, and otherwise the server's own code.
     */
    @Override
    public Result getMallGoodsRemainQuantity(MallOrderParamSet.GetMallGoodsRemainQuantityParam param) throws WalletException {
        Result rs = null;
        try {
            // modifyExtraParam runs before toEncryptString so that whatever it changes on param is
            // part of the encrypted body. Swapping the two would post the param without those
            // changes.
            modifyExtraParam(param);
            // Gson parses only the text that comes back from SecretUtil.decryption, never the raw
            // result of post.
            String data = RequestUtils.post("/shopservice/goods/getGoodsRemainQuantity", param.toEncryptString());
            Log.d("Wallet", "data getMallGoodsRemainQuantity:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json getMallGoodsRemainQuantity:" + json);
            // For a plain Result this TypeToken gives the same type as Result.class.
            rs = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());
            // Gson returns null for an empty reply, so an empty decrypted body ends here as code
            // "-1000" rather than as a parse error. Only the rescode "00000" counts as success.
            // Any other code becomes a WalletException carrying the server's rescode and
            // resmsg_cn.
            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                throw new WalletException(new Result(rs.getRescode(), rs.getResmsg_cn()));
            }
        } catch (IOException e) {
            // An IOException from the post or the decryption maps to code "-1", and the cause is
            // kept.
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            // A JsonParseException, which includes Gson's JsonSyntaxException for malformed text,
            // maps to code "-2". Other runtime exceptions are not caught here and reach the caller
            // unwrapped.
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    @Override
    public Result sendVerifyCodeKcode(UtilParamSet.SendVerifyParam param) throws WalletException {
        Result rs = null;
        try {
            modifyExtraParam(param);
            // Logged before the post, so the parameters appear in the log even when the request
            // throws.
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
     * Follows the same flow as the other requests. The reply is a QueryResult whose element type
     * is fixed by the TypeToken below, so changing the entity class means changing it there too.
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
            // The anonymous TypeToken subclass keeps the element type MothSellEntity at run time.
            // With only QueryResult.class, erasure would leave Gson without it, and the list
            // elements would not be MothSellEntity objects.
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

    @Override
    public QueryResult<RecordDetailEntity> getRecordDetail(UserParamSet.getRecordDetailParam param) throws WalletException {
        QueryResult<RecordDetailEntity> rs = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("ldActivity/querySaleManRecordByDate", param.toEncryptString());
            Log.d("Wallet", "data incom:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json incom:" + json);
            // The element type RecordDetailEntity is fixed by this TypeToken, so list items arrive
            // as that class.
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
     * Posts the param as encrypted Gson JSON and returns the server Result when rescode is
     * "00000". On any other code, the WalletException wraps that same Result.
     */
    @Override
    public Result AddPersonalProduct(UserParamSet.AddPersonalProductParam param) throws WalletException {
        Result rs = null;
        try {
            modifyExtraParam(param);
            // This new Gson and the shared mGson both use default settings, so the request and the
            // parsed reply follow the same field naming.
            Gson gson = new Gson();
            String jsonParam = gson.toJson(param);
            Log.d("Wallet", "jsonParam:" + jsonParam);

            // The body here is the Gson JSON of the whole param object, encrypted by
            // SecretUtil.encryption, not param.toEncryptString() as in the other methods. Every
            // field Gson serializes on the param goes into the request, including anything
            // modifyExtraParam set just above.
            String json = SecretUtil.decryption(RequestUtils.post("/shopservice/goods/importOrderGoods",
                    SecretUtil.encryption(jsonParam)));
            Log.d("Wallet", "json:" + json);
            rs = mGson.fromJson(json, new TypeToken<Result>() {
            }.getType());

            if (rs == null) {
                throw new WalletException(new Result("-1000"));
            } else if (!rs.getRescode().equals("00000")) {
                // The thrown exception carries the parsed server Result itself, not a new Result
                // holding only rescode and resmsg_cn. Any other fields of the reply therefore
                // reach the caller.
                throw new WalletException(rs);
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return rs;
    }

    @Override
    public InviteFriendInfo getInviteFriendInfo(UserParamSet.ApplyCashParam param) throws WalletException {
        InviteFriendInfo rs = null;
        try {
            modifyExtraParam(param);

            String data = RequestUtils.post("invitation/getActivityRecord ", param.toEncryptString());

            Log.d("Wallet", "data:" + data);
            String json = SecretUtil.decryption(data);

            Log.d("Wallet", "json:" + json);
            // InviteFriendInfo is parsed directly as the reply type, so it must expose getRescode
            // and getResmsg_cn for the checks below.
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
            // IntegralListEntity is parsed directly as the reply type. A missing rescode in it
            // would fail the success check below rather than the parse.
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

    @Override
    public QueryResult<Integral> getIntegralExpenses(UserParamSet.IntegralExpensesParam param) throws WalletException {
        QueryResult<Integral> rs = null;
        try {
            // The param is logged before modifyExtraParam, so this line shows it without any
            // changes that method makes.
            Log.d("Wallet", "data param:" + param.toString());
            modifyExtraParam(param);
            String data = RequestUtils.post("/shopservice/point/getPointDetails", param.toEncryptString());
            Log.d("Wallet", "data getIntegralExpenses:" + data);
            String json = SecretUtil.decryption(data);
            Log.d("Wallet", "json getIntegralExpenses:" + json);
            // The element type Integral is fixed here; the rescode check below reads the
            // QueryResult wrapper, not the elements.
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
