/*
 * Result subtype that carries a message string and a points-declaration text, both read through
 * getters only. Neither has a setter, so both stay null unless filled by reflection or
 * deserialization.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;

public class IntegralExplainlEntity extends Result implements Serializable {

    private static final long serialVersionUID = -3415177633935844167L;
    private String resmsg;
    private String pointDeclare;

    public IntegralExplainlEntity(String resultCode, String resultInfo) {
        super(resultCode, resultInfo);
    }

    public String getResmsg() {
        return resmsg;
    }

    public String getPointDeclare() {
        return pointDeclare;
    }

}
