/*
 * Paged result of Reward items with a string winTotal. The constructor passes code and message to
 * QueryResult. Because winTotal is a String, it reads null, not zero, when unassigned.
 */
package com.tormenex.licai.api.benefits;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.Reward;

/**
 * 我的理财活动福利列表查询结果类
 *
 */
public class QueryResultReward extends QueryResult<Reward> {

    private static final long serialVersionUID = -3603132369245910641L;

    private String winTotal;

    public QueryResultReward(String code, String message) {
        super(code, message);
    }


    public String getWinTotal() {
        return winTotal;
    }
}
