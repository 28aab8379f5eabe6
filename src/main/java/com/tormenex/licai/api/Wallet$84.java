/*
 * Subclasses Gson's TypeToken so getType() keeps the full QueryResult<HomePlanEntity> type despite
 * generic erasure.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.HomePlanEntity;

class Wallet$84 extends TypeToken<QueryResult<HomePlanEntity>> {
    final Wallet wallet;

    Wallet$84( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
