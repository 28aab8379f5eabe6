/*
 * One loan record: id, state, amount, interest, period count and credit amount, all kept as
 * Strings and exposed through getters only. The fields are declared after the getters and are
 * filled from outside by reflection or Java deserialization.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class Loan implements Serializable {
    private static final long serialVersionUID = 1250200196833642082L;

    public String getLoanId() {
        return this.loanId;
    }

    public String getLoanState() {
        return this.loanState;
    }

    public String getLoanAmount() {
        return this.loanAmount;
    }

    public String getInterest() {
        return this.interest;
    }

    public String getLoanPeriods() {
        return this.loanPeriods;
    }

    public String getCreditAmount() {
        return this.creditAmount;
    }

    private String loanId;
    private String loanState;
    private String loanAmount;
    private String interest;
    private String loanPeriods;
    private String creditAmount;
}
