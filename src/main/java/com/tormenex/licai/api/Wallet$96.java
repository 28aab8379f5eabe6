/*
 * Subclasses Gson's TypeToken to capture NoticeEntity as a type, keeping the given Wallet
 * reference.
 */
package com.tormenex.licai.api;

import com.google.gson.reflect.TypeToken;
import com.tormenex.licai.entity.NoticeEntity;

class Wallet$96 extends TypeToken<NoticeEntity> {
    final Wallet wallet;

    Wallet$96( final Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
