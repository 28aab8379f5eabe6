/*
 * Subclasses Gson's TypeToken so the LoanPeopleDetail type can be captured, while holding the
 * supplied Wallet reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.LoanPeopleDetail;

class Wallet$69 extends TypeToken<LoanPeopleDetail> {
    final Wallet wallet;

    Wallet$69( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
