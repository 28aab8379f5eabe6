/*
 * Subclasses Gson's TypeToken to capture GetTicketEntity as a type, keeping the given Wallet
 * reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.GetTicketEntity;

class Wallet$93 extends TypeToken<GetTicketEntity> {
    final Wallet wallet;

    Wallet$93( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
