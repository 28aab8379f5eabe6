/*
 * Subclasses Gson's TypeToken to capture ContractEntity as a type, keeping the given Wallet
 * reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.ContractEntity;

class Wallet$95 extends TypeToken<ContractEntity> {
    final Wallet wallet;

    Wallet$95( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
