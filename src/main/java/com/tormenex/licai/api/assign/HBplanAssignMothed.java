package com.tormenex.licai.api.assign;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.entity.Assign;
import com.tormenex.licai.entity.AssignApply;

/**
 * 理财计划转让接口
 * <p>
 * 此接口封装理财计划转让相关方法
 */
public interface HBplanAssignMothed {

    /**
     * 1.获取转让列表 待转让
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public QueryResultAssignable getAssignList(HBPlanAssignParamSet.GetAssignListParam param) throws WalletException;

    /**
     * 获取我的转让中列表
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public QueryResultAssigning getInAssignList(HBPlanAssignParamSet.GetInAssignListParam param) throws WalletException;

    /**
     * 获取转让完成列表
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public QueryResultAssigned getAssignCompList(HBPlanAssignParamSet.GetAssignCompListParam param) throws WalletException;

    /**
     * 2.获取转让列表 待转让
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public QueryResult<Assign> getOrderListByStatus(HBPlanAssignParamSet.GetOrderListParam param) throws WalletException;

    /**
     * 获取我的转让中列表（抵押中理财计划列表）
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public QueryResult<Assign> getAssignInOrderList(HBPlanAssignParamSet.GetOrderListParam param) throws WalletException;

    /**
     * 获取转让完成列表（已赎回理财计划）
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public QueryResult<Assign> getAssignCompOrderList(HBPlanAssignParamSet.GetOrderListParam param) throws WalletException;

    /**
     * 3.进行签约与待转让 快速转让签约
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public AssignApply quickCredit(HBPlanAssignParamSet.QuickCreditParam param) throws WalletException;

    /**
     * 4.进行签约与待转让  手动挑选待转让债权
     *
     * @param param 查询参数
     * @return 查询结果
     * @throws WalletException
     */
    public AssignApply selectAssignCredit(HBPlanAssignParamSet.CreditAssignSelectParam param) throws WalletException;
}
