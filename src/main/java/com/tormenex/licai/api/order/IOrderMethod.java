/*
 * Declares the order and investment queries and actions a backend client must offer, each taking
 * one request object built from the nested parameter classes of OrderSet or UserParamSet and
 * returning a typed entity, a paged QueryResult or a bare Result. Every method declares
 * WalletException. OrderSet.Lists shows how callers use these calls: it calls a Wallet method of
 * the same name inside a try block, and on a WalletException it returns the exception's
 * getResult() instead.
 */
package com.tormenex.licai.api.order;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.AgreeMentResult;
import com.tormenex.licai.entity.IncomeDetails;
import com.tormenex.licai.entity.InvestTargetResult;
import com.tormenex.licai.entity.Loan;
import com.tormenex.licai.entity.LoanPeople;
import com.tormenex.licai.entity.LoanPeopleDetail;
import com.tormenex.licai.entity.ObligatoryResult;
import com.tormenex.licai.entity.OrderDetailResult;
import com.tormenex.licai.entity.OtherAssest;
import com.tormenex.licai.entity.RollResult;

public interface IOrderMethod {

	
	/**
	 * Pages through investors by loan id; the page number and size travel inside the param, since
	 * GetUserByLoanIdParam passes them to its QueryParam parent.
	 */
	QueryResult<LoanPeople> getUserListByLoanId(OrderSet.GetUserByLoanIdParam param)
			throws WalletException;



	QueryResult<Loan> GetReadyLoanList(OrderSet.GetReadyLoanListParam param)
			throws WalletException;



	QueryResult<LoanPeople> getCurrentTodayInvestUser(
			OrderSet.getCurrentTodayListParam param) throws WalletException;



	/**
	 * Takes the scattered-loan param but returns the same LoanPeople page type as
	 * getUserListByLoanId, so callers can handle both lists alike.
	 */
	QueryResult<LoanPeople> getRegularInvestUser(OrderSet.GetUserByScatteredLoanIdParam param) throws WalletException;



	/**
	 * The param holds only paging, so no loan id narrows this list.
	 */
	QueryResult<LoanPeople> getUPlanTodayInvestUser(OrderSet.getUPlanTodayListParam param) throws WalletException;



	LoanPeopleDetail getLoanPeopleDetail(OrderSet.GetLoanPepleDetailParam param) throws WalletException;



	Result ReSendZFTVerify(OrderSet.ReSendVerifyParam param) throws WalletException;



	OrderDetailResult getOrderDetail(OrderSet.GetOrderDetailParam param) throws WalletException;



	QueryResult<OtherAssest> getPurchaseDetailList(OrderSet.GetPurchaseDetailListParam param) throws WalletException;



	InvestTargetResult InestTargetList(UserParamSet.RollOutTtakeList param)
			throws WalletException;
    
   /**
    * 转入复投
    * @param param
    * @return
    * @throws WalletException
    */
    RollResult GetRollData(UserParamSet.ApplyCashParam param) throws WalletException;
    
    /**
     * 复投确认购买
     */
    Result RollOut(UserParamSet.RollOutParam param) throws WalletException;
    
    /**
     * 义务权益列表获取
     * @param param
     * @return
     */
    ObligatoryResult ObligatoryRightList(UserParamSet.ObligatoryRightList param) throws WalletException;
    
    /**
     * 体验金列表
     * @param param
     * @return
     */
    Result CashCouponList(UserParamSet.CashCouponList param) throws WalletException;
    
    /**
     * 获取协议书
     * @param param
     * @return
     */
    AgreeMentResult GetAgreeMent(UserParamSet.AgreeMent param) throws WalletException;
    
    /**
     * 查看收益明细
     * @param param
     * @return
     */
    IncomeDetails GetIncomeDetailedData(UserParamSet.IncomeDetailedData param) throws WalletException ;
}
