/*
 * Subclasses Gson's TypeToken so getType() keeps the full QueryResult<Assign> type despite
 * erasure.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.Assign;

class Wallet$9 extends TypeToken<QueryResult<Assign>> {
    final Wallet wallet;

    Wallet$9( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
