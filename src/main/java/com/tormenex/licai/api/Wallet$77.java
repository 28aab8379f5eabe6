/*
 * Subclasses Gson's TypeToken so the AccountDetailResult type can be captured, while holding the
 * supplied Wallet reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.AccountDetailResult;

class Wallet$77 extends TypeToken<AccountDetailResult> {
    final Wallet wallet;

    Wallet$77( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
