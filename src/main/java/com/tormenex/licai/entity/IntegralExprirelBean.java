/*
 * One expiring-points entry: an amount and a time, both Strings with getters only.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class IntegralExprirelBean implements Serializable {

    private static final long serialVersionUID = -6280179796842997108L;

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    private String amount;
    private String time;

}
