/*
 * Result subclass that carries a list of plan categories alongside the return code and message
 * handled by Result.
 */
package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.entity.PlansCategory;

import java.util.List;

public class QueryResultPlanCategoryList extends Result {
    private static final long serialVersionUID = 220063103157345430L;
    private List<PlansCategory> planCategoryList;

    /**
     * Nothing in this class assigns planCategoryList, so this returns null unless the field is
     * filled from elsewhere.
     */
    public List<PlansCategory> getPlanCategoryList() {
        return planCategoryList;
    }

    /**
     * Passes the code and message to Result and leaves the list unset.
     */
    public QueryResultPlanCategoryList(String rCode, String rMsg) {
        super(rCode, rMsg);
    }
}
