/*
 * Subclasses Gson's TypeToken so getType() keeps the full QueryResult<TurnOutEntity> type despite
 * generic erasure.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.TurnOutEntity;

class Wallet$78 extends TypeToken<QueryResult<TurnOutEntity>> {
    final Wallet wallet;

    Wallet$78( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
