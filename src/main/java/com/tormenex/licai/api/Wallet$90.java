/*
 * Subclasses Gson's TypeToken so the InterestTicketResult type can be captured, while holding the
 * supplied Wallet reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.InterestTicketResult;

class Wallet$90 extends TypeToken<InterestTicketResult> {
    final Wallet wallet;

    Wallet$90( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
