/*
 * Result subtype that lists expiring points entries, each an IntegralExprirelBean, together with
 * their summed amount and a message.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

public class IntegralExprirelEntity extends Result implements Serializable {

    private static final long serialVersionUID = -7625831359349418684L;
    private String resmsg;

    public IntegralExprirelEntity(String resultCode, String resultInfo) {
        super(resultCode, resultInfo);
    }

    public String getResmsg() {
        return resmsg;
    }

    /**
     * The sum arrives as text alongside the list, and nothing here checks it against the entries.
     */
    private String amountSum;
    private List<IntegralExprirelBean> pointExpireList;

    public String getAmountSum() {
        return amountSum;
    }

    public List<IntegralExprirelBean> getPointExpireList() {
        return pointExpireList;
    }

}
