/*
 * Subclasses Gson's TypeToken so getType() keeps the full QueryResult<RegularPlan> type despite
 * generic erasure.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.RegularPlan;

class Wallet$85 extends TypeToken<QueryResult<RegularPlan>> {
    final Wallet wallet;

    Wallet$85( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
