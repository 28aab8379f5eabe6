/*
 * Paged result of AssignedCredit items that also carries one string total, totalCreditValue. The
 * constructor forwards its two strings to QueryResult and sets nothing else.
 */
package com.tormenex.licai.api.assign;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.AssignedCredit;

/**
 * 查询结果类
 */
public class QueryResultAssigned extends QueryResult<AssignedCredit> {
    private String totalCreditValue;

    public QueryResultAssigned(String code, String pageNo) {
        super(code, pageNo);
    }


    public String getTotalCreditValue() {
        return totalCreditValue;
    }
}
