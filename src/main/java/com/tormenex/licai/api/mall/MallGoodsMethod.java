package com.tormenex.licai.api.mall;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.Integral;
import com.tormenex.licai.entity.IntegralDetailEntity;
import com.tormenex.licai.entity.IntegralExplainlEntity;
import com.tormenex.licai.entity.IntegralExprirelEntity;
import com.tormenex.licai.entity.IntegralListEntity;
import com.tormenex.licai.entity.IntegralListMayBeEntity;

/**
 * mall 
 */
public interface MallGoodsMethod {

		/**
		 * 首页商品广告列表
		 * @param getMallBannerListParam
		 * @return
		 * @throws WalletException
		 */
		public Result getMallBannerList(MallGoodsParamSet.GetMallBannerListParam getMallBannerListParam) throws WalletException;
		
		/**
		 * 商品列表
		 * @param getMallGoodsListParam
		 * @return
		 * @throws WalletException
		 */
		public Result getMallGoodsList(MallGoodsParamSet.GetMallGoodsListParam getMallGoodsListParam) throws WalletException;
		
		/**
		 * 商品详情
		 * @param getMallGoodsDetailParam
		 * @return
		 * @throws WalletException
		 */
		public Result getMallGoodsDetail(MallGoodsParamSet.GetMallGoodsDetailParam getMallGoodsDetailParam) throws WalletException;
		
		/**
		 * 积分兑换列表
		 * @param param
		 * @return
		 * @throws WalletException
		 */
		public IntegralListEntity getIntegralList(UserParamSet.BindingMobileParam param) throws WalletException;
		
		/**
		 * 积分兑换
		 * @param integralDetailParam
		 * @return
		 * @throws WalletException
		 */
		public Result exchangeIntegral(UserParamSet.IntegralDetailParam integralDetailParam) throws WalletException;
		
		/**
		 * 积分收支
		 * @param integralExpensesParam
		 * @return
		 * @throws WalletException
		 */
		public QueryResult<Integral> getIntegralExpenses(UserParamSet.IntegralExpensesParam integralExpensesParam) throws WalletException;
		
		/**
		 * 积分详情
		 * @param integralDetailParam
		 * @return
		 * @throws WalletException
		 */
		public IntegralDetailEntity getIntegralDetails(UserParamSet.IntegralDetailParam integralDetailParam) throws WalletException;
		
		/**
		 * 积分过期数量
		 * @param integralExprieParam
		 * @return
		 * @throws WalletException
		 */
		public IntegralExprirelEntity getIntegralExpire(UserParamSet.IntegralExprieParam integralExprieParam) throws WalletException;
		
		/**
		 * 积分规则说明
		 * @param integralExplainParam
		 * @return
		 * @throws WalletException
		 */
		public IntegralExplainlEntity getIntegralExplain(UserParamSet.IntegralExplainParam integralExplainParam) throws WalletException;
		
		/**
		 * 积分兑换列表
		 * @param param
		 * @return
		 * @throws WalletException
		 */
		public IntegralListMayBeEntity getIntegralMayBeList(MallGoodsParamSet.GetMallGoodsListParam param) throws WalletException;

}
