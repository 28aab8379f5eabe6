/*
 * Paged query response: totalNum and listSize come with getters only, while the row list of T can
 * be set and read through setData and getData.
 */
package com.tormenex.licai.api;

import java.util.List;

/**
 * 查询返回结果封装
 */
public class QueryResult<T> extends Result {

    private static final long serialVersionUID = 1698909514146159780L;
    /**
     * 总共条数
     */
    private int totalNum;

    /**
     * 返回条数
     */
    private int listSize;

    /**
     * 数据
     */
    private List<T> list;

    /**
     * 通过code和message构造
     */
    public QueryResult(String code, String message) {
        super(code, message);
    }

    /**
     * Replaces the list reference as given; listSize is not updated to match.
     */
    public void setData(List<T> list) {
        this.list = list;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getListSize() {
        return listSize;
    }

    public List<T> getData() {
        return list;
    }

}
