/*
 * Subclasses Gson's TypeToken so getType() keeps the full QueryResult<LoanPeople> type despite
 * generic erasure.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.LoanPeople;

class Wallet$89 extends TypeToken<QueryResult<LoanPeople>> {
    final Wallet wallet;

    Wallet$89( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
