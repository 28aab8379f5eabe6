/*
 * Query result for assignable credits that adds two string totals to the QueryResult page: the
 * credit total value and a pre-match amount.
 */
package com.tormenex.licai.api.assign;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.AssignableCredit;

/**
 * 查询结果类
 */
public class QueryResultAssignable extends QueryResult<AssignableCredit> {

    private static final long serialVersionUID = -4069892200894284138L;
    private String creditTotalValue;
    private String preMatchAmount;


    /**
     * Both arguments go to the QueryResult constructor unchanged, and neither total is set by this
     * constructor.
     */
    public QueryResultAssignable(String totalCount, String pageNum) {
        super(totalCount, pageNum);
    }

    public String getPreMatchAmount() {
        return preMatchAmount;
    }

    public String getCreditTotalValue() {
        return creditTotalValue;
    }

}
