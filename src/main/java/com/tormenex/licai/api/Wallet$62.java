/*
 * Subclasses Gson's TypeToken so the Result type can be captured, with a Wallet reference kept.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;

class Wallet$62 extends TypeToken<Result> {
    final Wallet wallet;

    Wallet$62( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
