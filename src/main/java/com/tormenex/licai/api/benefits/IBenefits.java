package com.tormenex.licai.api.benefits;

import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.entity.InvitationCode;

/**
 * 理财福利接口
 * <p>
 * 此接口封装理财福利相关方法
 */
public interface IBenefits {

    /**
     * 获取我的推荐码
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public InvitationCode getMyInvitationCd(BenefitsParamSet.GetMyInvitationCdParam param) throws WalletException;


    /**
     * 获取我的理财福利列表
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public QueryResultReward GetMyWinList(BenefitsParamSet.MyWinListParam param) throws WalletException;

    /**
     * 获取我的邀请列表
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public QueryResultInvitedFriend GetMyInvitationList(BenefitsParamSet.MyInvitationListParam param) throws WalletException;
}
