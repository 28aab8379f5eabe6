package com.tormenex.licai.api.wallet;

import com.tormenex.licai.api.ParamSet$QueryParam;

/**
 * 查询基金出入账流水的参数
 */
public class WalletParamSet$FundFlowListParam extends ParamSet$QueryParam
{
    /**
     * A fixed serialVersionUID keeps already-serialized params readable after field changes.
     */
    private static final long serialVersionUID = -9036436553693043945L;

    private String userId;

    private String inOrOut;

    /**
     * start and end go to the parent query param. inOrOut is stored as given and is not checked
     * against DealType.
     */
    public WalletParamSet$FundFlowListParam(String userId, String inOrOut, String start, String end)
    {
        super(start, end);
        this.userId = userId;
        this.inOrOut = inOrOut;
    }

}
