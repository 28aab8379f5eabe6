/*
 * Paged product list result. It holds a message, the total count, the current page, the page size
 * text, the total page count and the products on this page, all read through getters only.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

public class IntegralListMayBeEntity extends Result implements Serializable {

    private static final long serialVersionUID = -2060758817209039250L;
    private String resmsg;
    private String totalNum;
    private String current;
    private List<PruductIntegralListBean> pruductList;
    private String listSize;
    private String totlePages;

    public IntegralListMayBeEntity(String resultCode, String resultInfo) {
        super(resultCode, resultInfo);
    }

    public String getResmsg() {
        return resmsg;
    }

    public String getTotalNum() {
        return totalNum;
    }

    /**
     * The paging values are text, so a caller that compares current with totlePages to decide
     * whether to load more must parse both first.
     */
    public String getCurrent() {
        return current;
    }

    public List<PruductIntegralListBean> getPruductList() {
        return pruductList;
    }

    public String getListSize() {
        return listSize;
    }

    public String getTotlePages() {
        return totlePages;
    }

}
