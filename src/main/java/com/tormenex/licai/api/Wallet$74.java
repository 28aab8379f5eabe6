/*
 * Subclasses Gson's TypeToken so the FinanceDetailEntity type can be captured, while holding the
 * supplied Wallet reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.FinanceDetailEntity;

class Wallet$74 extends TypeToken<FinanceDetailEntity> {
    final Wallet wallet;

    Wallet$74( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
