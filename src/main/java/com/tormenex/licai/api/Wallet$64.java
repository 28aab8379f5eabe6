/*
 * Subclasses Gson's TypeToken to capture OrderResult as a type, keeping the given Wallet
 * reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.OrderResult;

class Wallet$64 extends TypeToken<OrderResult> {
    final Wallet wallet;

    Wallet$64( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
