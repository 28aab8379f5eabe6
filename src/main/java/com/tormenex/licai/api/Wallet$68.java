/*
 * Subclasses Gson's TypeToken so the OrderDetailResult type can be captured, while holding the
 * supplied Wallet reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.OrderDetailResult;

class Wallet$68 extends TypeToken<OrderDetailResult> {
    final Wallet wallet;

    Wallet$68( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
