/*
 * Result subtype for one points-shop product. It carries the usable point count, a 1/0 text flag
 * for whether points can be exchanged, and the product detail object.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;

/**
 * 积分详情
 */
public class IntegralDetailEntity extends Result implements Serializable {

    private static final long serialVersionUID = -3532733187489308879L;

    public IntegralDetailEntity(String resultCode, String resultInfo) {
        super(resultCode, resultInfo);
    }

    /**
     * 可用的积分数
     */
    private String useAmount;
    /**
     * 是否可以用积分兑换(1是可以，0是不可以)
     */
    private String isUse;
    /**
     * 商品的详细
     */
    private PruductIntegralDetailBean pointProduct;

    public String getIsUse() {
        return this.isUse;
    }

    public String getUseAmount() {
        return this.useAmount;
    }

    /**
     * Null when no product detail was filled in, so callers must check it before reading.
     */
    public PruductIntegralDetailBean getPointProduct() {
        return this.pointProduct;
    }

}
