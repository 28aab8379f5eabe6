package com.tormenex.licai.api.wallet;

/**
 * description : 钱包参数包装
 *
 */

public interface WalletParamSet {
}
