/*
 * Subclasses Gson's TypeToken to capture Result, keeping the given Wallet reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;

class Wallet$80 extends TypeToken<Result> {
    final Wallet wallet;

    Wallet$80( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
