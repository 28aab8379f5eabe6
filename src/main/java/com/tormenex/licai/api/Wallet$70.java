/*
 * Subclasses Gson's TypeToken so getType() keeps the full QueryResult<CurrentPlan> type despite
 * generic erasure.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.CurrentPlan;

class Wallet$70 extends TypeToken<QueryResult<CurrentPlan>> {
    final Wallet wallet;

    Wallet$70( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
