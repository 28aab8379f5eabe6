package com.tormenex.licai.api.currentdeposit;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.entity.CurrentCredit;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.entity.ProfitEntity;
import com.tormenex.licai.entity.TurnOutEntity;

/**
 * 活期宝
 */
public interface ICurrentDepositMethod {
	/**
	 * 收益明细列表
	* @param param
	* @return
	* @throws WalletException
	 */
	public QueryResult<ProfitEntity> getProfitList(ICurrentDepositParam.GetProfitListParam param) throws WalletException;
	
	/**
	 * 转入列表
	* @param param
	* @return
	* @throws WalletException
	 */
	public QueryResult<CurrentPlan> getInvestmentList(ICurrentDepositParam.GetInvestmentListParam param) throws WalletException;
	
	
	/**
	 * 转出列表
	* @param param
	* @return
	* @throws WalletException
	 */
	public QueryResult<TurnOutEntity> getTurnOutEntityList(ICurrentDepositParam.GetTurnOutListParam param) throws WalletException;

	/**
	 * 债权列表
	* @param param
	* @return
	* @throws WalletException
	 */
	public QueryResult<CurrentCredit> getCurrentCreditList(ICurrentDepositParam.GetCurrentCreditListParam param) throws WalletException;
}
