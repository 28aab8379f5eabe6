/*
 * Declares the wallet query contract: one call takes a fund-flow parameter set and returns a
 * QueryResult of Deal records or throws WalletException.
 */
package com.tormenex.licai.api.wallet;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.entity.Deal;

public interface IWallet
{

    /**
     * 查询用户的出入账流水
     */
    public QueryResult<Deal> GetFundFlowList(WalletParamSet.FundFlowListParam param) throws
            WalletException;
}
