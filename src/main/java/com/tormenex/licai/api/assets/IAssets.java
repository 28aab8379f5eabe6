package com.tormenex.licai.api.assets;

import com.tormenex.licai.api.MyAssetsResult;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.entity.AccumulatedIncome;
import com.tormenex.licai.entity.FinanceEntity;

/**
 * 我的资产
 * <p>
 * 此接口封装我的资产相关方法
 */
public interface IAssets {

    /**
     * 获取我的资产列表
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public MyAssetsResult<FinanceEntity> getAssets(AssetsParamSet.IdParam param) throws WalletException;

    /**
     * 获取累计获得明细
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public AccumulatedIncome getAccumulatedIncome(AssetsParamSet.IdParam param) throws WalletException;
}
