/*
 * Result carrying a single string, platform_en_name, alongside the code and message passed to the
 * Result constructor.
 */
package com.tormenex.licai.api.card;

import com.tormenex.licai.api.Result;

/**
 * 支付平台查询结果类
 */
public class QueryResultPayPlatformId extends Result {

    private static final long serialVersionUID = 3803453111126695702L;

    private String platform_en_name;

    public QueryResultPayPlatformId(String code, String message) {
        super(code, message);
    }

    public String getPlatform_en_name() {
        return platform_en_name;
    }
}
