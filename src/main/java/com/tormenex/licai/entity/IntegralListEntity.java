/*
 * Points-shop page result: the banner items, the product items, and the new invalid and used point
 * counts as Strings.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

/**
 * 积分商城
 */
public class IntegralListEntity extends Result implements Serializable {

    private static final long serialVersionUID = 3981893871575183728L;

    public IntegralListEntity(String resultCode, String resultInfo) {
        super(resultCode, resultInfo);
    }

    /**
     * 轮播图的list
     */
    private List<BannnerIntegralListBean> bannersList;
    /**
     * 商品的list
     */
    private List<PruductIntegralListBean> pruductList;
    /**
     * 新增无效积分
     */
    private String invalidAmount;
    /**
     * 已使用积分
     */
    private String useAmount;

    /**
     * Both list getters return the stored lists directly and give null when none was filled in, so
     * callers check before iterating.
     */
    public List<BannnerIntegralListBean> getBannersList() {
        return this.bannersList;
    }

    public List<PruductIntegralListBean> getPruductList() {
        return this.pruductList;
    }

    public String getInvalidAmount() {
        return invalidAmount;
    }

    public String getUseAmount() {
        return useAmount;
    }

}
