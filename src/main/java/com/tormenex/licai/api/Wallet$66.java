/*
 * Subclasses Gson's TypeToken to capture ExistUser as a type, keeping the given Wallet reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.ExistUser;

class Wallet$66 extends TypeToken<ExistUser> {
    final Wallet wallet;

    Wallet$66( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
