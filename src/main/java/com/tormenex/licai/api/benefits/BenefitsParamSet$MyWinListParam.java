package com.tormenex.licai.api.benefits;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 我的投资品福利列表参数类
 *
 */
public class BenefitsParamSet$MyWinListParam extends ParamSet$QueryParam {

    private static final long serialVersionUID = 3732857563179012449L;
    private String userId;

    /**
     * The paging cursor and page size go to the parent as strings and are not parsed here.
     */
    public BenefitsParamSet$MyWinListParam(String userId, String nextPkId, String pageSize) {
        super(nextPkId, pageSize);
        this.userId = userId;
    }

}
