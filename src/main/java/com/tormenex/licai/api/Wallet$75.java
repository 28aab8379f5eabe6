/*
 * Subclasses Gson's TypeToken so getType() keeps the full QueryResult<ProfitEntity> type despite
 * generic erasure.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.ProfitEntity;

class Wallet$75 extends TypeToken<QueryResult<ProfitEntity>> {
    final Wallet wallet;

    Wallet$75( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
