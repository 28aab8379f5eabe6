/*
 * Result holding a ProvinceAndCity list together with a separately stored int listsize. It also
 * keeps the code and message passed to the Result constructor.
 */
package com.tormenex.licai.api.card;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.entity.ProvinceAndCity;

import java.io.Serializable;
import java.util.List;

/**
 * 省市列表查询结果类
 */
public class QueryResultProvinceAndCity extends Result implements Serializable {

    private static final long serialVersionUID = 1080910014217738037L;
    private int listsize;
    private List<ProvinceAndCity> list;

    public QueryResultProvinceAndCity(String code, String message) {
        super(code, message);
    }

    /**
     * Returns the stored field, not list.size(), so this class does not keep the count and the
     * list in step.
     */
    public int getListsize() {
        return listsize;
    }

    public List<ProvinceAndCity> getList() {
        return list;
    }

}
