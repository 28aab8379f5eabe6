/*
 * Subclasses Gson's TypeToken so getType() keeps the full QueryResult<CurrentCredit> type despite
 * generic erasure.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.CurrentCredit;

class Wallet$76 extends TypeToken<QueryResult<CurrentCredit>> {
    final Wallet wallet;

    Wallet$76( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
