/*
 * Response wrapper that carries the server result and message from Result, plus one product detail
 * object.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

/**
 * 方金资金详情实体类
 *
 */
public class UPlanDetail extends Result {

    private static final long serialVersionUID = 4122546026191924022L;

    /**
     * Filled when the response is parsed; the only constructor leaves it null.
     */
    private UplanEntity enjoyBuyDetail;

    public UPlanDetail(String result, String message) {
        super(result, message);
    }

    public UplanEntity getEnjoyBuyDetail() {
        return enjoyBuyDetail;
    }

}
