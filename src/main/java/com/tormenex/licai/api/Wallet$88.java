/*
 * Subclasses Gson's TypeToken so the RegularFragmentEntity type can be captured, while holding the
 * supplied Wallet reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.RegularFragmentEntity;

class Wallet$88 extends TypeToken<RegularFragmentEntity> {
    final Wallet wallet;

    Wallet$88( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
