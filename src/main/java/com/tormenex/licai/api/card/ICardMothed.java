package com.tormenex.licai.api.card;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.BankListResult;
import com.tormenex.licai.entity.CheckRechargeWayEntity;
import com.tormenex.licai.entity.RecePayCard;
import com.tormenex.licai.entity.ResultPayBankFirst;

/**
 * 卡相关接口
 * <p>
 * 此接口封装卡相关相关方法
 */
public interface ICardMothed {

    /**
     * 1.获取省市列表
     *
     * @return 查询结果
     * @throws WalletException
     */
    public QueryResultProvinceAndCity getProvinceAndCity() throws WalletException;

    /**
     * 2.检验用户输入的身份证号码和姓名
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public Result VerifyIdCardParam(UserParamSet.VerifyIdCardParam param) throws WalletException;

    /**
     * 3.获取银行列表
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public BankListResult GetBankList(UserParamSet.GetBankListParam param) throws WalletException;

    /**
     * 4.获取各银行平台的provinceId和cityId
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public QueryResultPayPlatformId getPlatformId(CardSet.getPayPlatformIdParam param) throws WalletException;

    /**
     * 5.进行支付首次绑卡提交信息接口
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public ResultPayBankFirst setPayBankFirst(CardSet.PayBankFirst param) throws WalletException;

    /**
     * 6.首次绑卡短信校验
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public Result setPayBankSecond(CardSet.PayBankSecond param) throws WalletException;

    /**
     * 7.设置默认绑卡
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public Result setRecePayBank(CardSet.SetReceivePayBankParam param) throws WalletException;

    /**
     * 8.查看默认绑卡
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public RecePayCard getRecePayBankParam(CardSet.GetReceivePayBankParam param) throws WalletException;

    /**
     * 9.获取充值方式
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public CheckRechargeWayEntity CheckRechargeWay(CardSet.CheckRechargeWayParam param) throws WalletException;

    /**
     * 10.获取银行信息
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public QueryResultBanks getBanks(CardSet.GetBanksParam param) throws WalletException;

    /**
     * 11.解绑白名单中的卡
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public Result unBindCard(CardSet.unBindCardParam param) throws WalletException;
}
