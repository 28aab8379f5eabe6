/*
 * Subclasses Gson's TypeToken so the TicketPlanResult type can be captured, while holding the
 * supplied Wallet reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.TicketPlanResult;

class Wallet$92 extends TypeToken<TicketPlanResult> {
    final Wallet wallet;

    Wallet$92( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
