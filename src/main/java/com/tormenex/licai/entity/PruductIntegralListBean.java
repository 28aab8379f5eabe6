/*
 * Read-only record for one product entry: a set of flat string fields plus a nested
 * ProductParamMap holding four more strings. No method here writes any field, so each getter
 * returns the stored value, or null if it was never set. Both classes implement Serializable, so
 * Java object serialization writes the nested map together with the outer bean.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class PruductIntegralListBean implements Serializable{

    private static final long serialVersionUID = -7563061691500498979L;
    private String id;
    private String name;
    private String imageUrl;
    private String amount;
    private String intro;
    private String feature;
    private String priority;
    private String endTime;
    private String parentProductId;
    private String status;
    private String productType;
    private String productUrl;
    private String serviceParam;
    private String productParam;
    private String serviceName;
    /**
     * Holds a nested group of further attributes. It is null when the instance carries none, so
     * callers must check it before calling its getters.
     */
    private ProductParamMap productParamMap;
    /**
     * This value is kept apart from amount and from ProductParamMap.amount. The three are separate
     * strings, and nothing in this class relates them.
     */
    private String pointAmount;
    private String updatePer;

    public String getAmount() {
        return amount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFeature() {
        return feature;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getParentProductId() {
        return parentProductId;
    }

    public String getPointAmount() {
        return pointAmount;
    }

    public String getPriority() {
        return priority;
    }

    public String getProductParam() {
        return productParam;
    }

    public ProductParamMap getProductParamMap() {
        return productParamMap;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceParam() {
        return serviceParam;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatePer() {
        return updatePer;
    }

    /**
     * Static nested class, so it holds no reference to an outer bean and can be created on its
     * own. It must stay Serializable, or serializing the outer bean fails with
     * NotSerializableException.
     */
    public static class ProductParamMap implements Serializable{

        private static final long serialVersionUID = -3196744234244536829L;
        private String period;
        private String amount;
        private String condition;
        private String newest;

        public String getAmount() {
            return amount;
        }

        public String getCondition() {
            return condition;
        }

        public String getNewest() {
            return newest;
        }

        public String getPeriod() {
            return period;
        }

    }

}
