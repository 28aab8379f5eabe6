/*
 * Query result that holds a list of interest coupons. It extends the raw QueryResult type, so no
 * element type is fixed on the parent.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.QueryResult;

import java.util.List;

public class InterestTicketResult extends QueryResult {
    private List<InterestTicket> rateCouponsList;

    public List<InterestTicket> getRateCouponsList() {
        return this.rateCouponsList;
    }

    public InterestTicketResult(String resultCode, String resultInfo) {
        super(resultCode, resultInfo);
    }
}
