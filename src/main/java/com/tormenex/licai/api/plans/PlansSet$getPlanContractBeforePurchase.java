package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 购买前查看合同
 */
public class PlansSet$getPlanContractBeforePurchase extends ParamSet$Param {
    private static final long serialVersionUID = 7640162832783384951L;

    private String loanMonths;

    private String productId;

    // 合同类型
    private String type;

    /**
     * type comes first in the arguments though declared last; all three are Strings, so order
     * matters.
     */
    public PlansSet$getPlanContractBeforePurchase(String type, String loanMonths, String productId) {
        super();
        this.type = type;
        this.loanMonths = loanMonths;
        this.productId = productId;
    }

}
