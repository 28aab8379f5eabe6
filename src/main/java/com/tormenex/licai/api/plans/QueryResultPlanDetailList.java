/*
 * Result subclass that carries a list of plans next to the return code and message handled by
 * Result.
 */
package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.entity.Plan;

import java.util.List;

public class QueryResultPlanDetailList extends Result {
    private static final long serialVersionUID = -3974606180836197626L;
    private List<Plan> planList;

    /**
     * No code here assigns planList, so a freshly constructed instance returns null.
     */
    public List<Plan> getPlanList() {
        return planList;
    }

    public QueryResultPlanDetailList(String rCode, String rMsg) {
        super(rCode, rMsg);
    }
}
