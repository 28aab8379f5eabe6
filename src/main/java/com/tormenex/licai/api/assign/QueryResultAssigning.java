/*
 * Same shape as the assigned-credit result, but for AssigningCredit items. It holds one string
 * total, totalCreditValue, and its constructor only forwards two strings to QueryResult.
 */
package com.tormenex.licai.api.assign;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.AssigningCredit;

/**
 * 查询结果类
 */
public class QueryResultAssigning extends QueryResult<AssigningCredit> {
    private String totalCreditValue;

    public QueryResultAssigning(String code, String pageNo) {
        super(code, pageNo);
    }

    public String getTotalCreditValue() {
        return totalCreditValue;
    }
}
