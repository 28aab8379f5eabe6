package com.tormenex.licai.api.wallet;

/**
 * type:(入账、出账,0-入账;1-出账)
 */
public enum WalletParamSet$FundFlowListParam$DealType {
    /**
     * Declaration order gives in ordinal 0 and out ordinal 1, matching the codes above. Reordering
     * changes ordinal().
     */
    in,out
}
