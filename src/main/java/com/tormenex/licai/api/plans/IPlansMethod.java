package com.tormenex.licai.api.plans;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.Banner;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.entity.FinanceDetailEntity;
import com.tormenex.licai.entity.GetLianLianResult;
import com.tormenex.licai.entity.GetTicketEntity;
import com.tormenex.licai.entity.HomePlanEntity;
import com.tormenex.licai.entity.InterestTicketResult;
import com.tormenex.licai.entity.OrderDetailResult;
import com.tormenex.licai.entity.OrderResult;
import com.tormenex.licai.entity.ParentPlanEntity;
import com.tormenex.licai.entity.ProductionContractResult;
import com.tormenex.licai.entity.QueryParentPlanResult;
import com.tormenex.licai.entity.RegularFragmentEntity;
import com.tormenex.licai.entity.RegularPlan;
import com.tormenex.licai.entity.TicketPlanResult;
import com.tormenex.licai.entity.TicketsCountEntity;
import com.tormenex.licai.entity.UPlanDetail;
import com.tormenex.licai.entity.UPlanHomeEntity;

/**
 * 理财iface
 * 
 */
public interface IPlansMethod {

	/**
	 * banner
	 * 
	 * @return
	 */
	public QueryResult<Banner> GetBannerList(PlansSet.GetBannerListParam param)
			throws WalletException;
	
	/**
	 * 首页商城广告
	 * 
	 * @return
	 */
	public QueryResult<Banner> GetHomeMallBannerList(PlansSet.GetBannerListParam param)
			throws WalletException;

	/**
	 * 理财类型列表
	 * 
	 * @return
	 */
	public QueryResultPlanCategoryList GetPlanCategoryParam(
			PlansSet.GetPlanCategoryParam param) throws WalletException;

	/**
	 * 具体的理财产品列表
	 * 
	 * @param param
	 * @return
	 */
	public QueryResultPlanDetailList GetPlansByKindParam(
			PlansSet.GetPlansByKindParam param) throws WalletException;

	/**
	 * 利息券可用产品列表
	 * 
	 * @return InterestTicketResult
	 */
	public InterestTicketResult GetInterestTicketList(
			PlansSet.getInterestTicketParam param) throws WalletException;

	/**
	 * 获取生产合同及账户授权书
	 * 
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	public ProductionContractResult GetProductionContract(PlansSet.ProductionContractParam param) throws WalletException;

	/**
	 * 利息券使用
	 * 
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	public Result UseInterestTicket(PlansSet.useInterestTicketParam param) throws WalletException;

	/**
	 * 获取幻灯片产品列表
	 * 
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	public RegularFragmentEntity GetRegularGlare(
			UserParamSet.ApplyCashParam param) throws WalletException;

	/**
	 * 理财详情
	 * 
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	public FinanceDetailEntity getFinanceDetail(
			PlansSet.FinanceDetailParam param) throws WalletException;

	/**
	 * 查询投资产品列表
	 * 
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	public QueryParentPlanResult<ParentPlanEntity> getInvestList(
			UserParamSet.VersionParam param) throws WalletException;

	/**
	 * 取得普通理财投资合同
	 * 
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	public ContractEntity getPlanContract(PlansSet.getContractParam param)
			throws WalletException;

	/**
	 * 购买前查看合同
	 * 
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	public ContractEntity getPlanContractBeforePurchase(
			PlansSet.getPlanContractBeforePurchase param)
			throws WalletException;

	/**
	 * 根据理财券ID查询产品
	 * 
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	public TicketPlanResult getPlanByTicketId(
			PlansSet.getPlanByTicketIdParam param) throws WalletException;

	/**
	 * 购买时获取可用券
	 * 
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	public TicketsCountEntity getTicketsWhenPurcharse(
			PlansSet.getTicketsWhenPurcharseParam param)
			throws WalletException;

	/**
	 * 获取U计划home页数据
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	public UPlanHomeEntity getUPlanHome(PlansSet.getUPlanDetailParam param)
			throws WalletException;
	
	/**
	 * U+1产品详情
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	public UPlanDetail getUPlanDetail(PlansSet.getUPlanDetailParam param)
			throws WalletException;
	
	/**
	 * 购买U+1产品
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	public Result PurcharseUPlan(PlansSet.PurcharseUPlanParam param)
			throws WalletException;
	
	/**
	 * 获取Home页定期产品列表
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	QueryResult<RegularPlan> getRegularPlanList(
			PlansSet.getRegularListParam param)
			throws WalletException;

	/**
	 * 首页产品列表
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	QueryResult<HomePlanEntity> getHomePlanList(
			UserParamSet.ApplyCashParam param)
			throws WalletException;
	
	/**
	 * 加息券个数
	 * @return
	 * @throws WalletException
	 */
	GetTicketEntity getGETTicket(UserParamSet.ApplyCashParam param) throws WalletException;

	/**
	 * 集合购买
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	OrderResult purchaseRegular(PlansSet.purchaseRegularParam param) throws WalletException;
	
	/**
	 * 调用连连接口
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	GetLianLianResult getReqContentForLianlian(
			PlansSet.getReqContentForLianlianParam param) throws WalletException;

	/**
	 * 集合详情
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	OrderDetailResult getRegularDetail(PlansSet.getRegularDetailParam param) throws WalletException;

	/**
	 * 使用余额购买集合计划
	 * @param param
	 * @return
	 * @throws WalletException
	 */
	Result purchaseByBalance(PlansSet.PurchaseByBalanceParam param) throws WalletException;
	
}
