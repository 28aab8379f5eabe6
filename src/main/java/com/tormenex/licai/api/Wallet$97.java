/*
 * Subclasses Gson's TypeToken to capture MeiqiaEntity as a type, keeping the given Wallet
 * reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.MeiqiaEntity;

class Wallet$97 extends TypeToken<MeiqiaEntity> {
    final Wallet wallet;

    Wallet$97( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
