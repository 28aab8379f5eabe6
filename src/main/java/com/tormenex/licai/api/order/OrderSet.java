/*
 * Groups the request objects for order queries with a small helper, Lists, that turns Wallet calls
 * into Result values. Each nested param class only stores its constructor arguments in private
 * fields, and the paged ones hand pageNo and pageSize to ParamSet.QueryParam. getInstance builds a
 * Lists over the Wallet for WalletApplication.app.activity. Each Lists method calls the Wallet and
 * wraps the returned value in a Result marked Result.OK, or returns the Result carried by a thrown
 * WalletException. The ORDER_TYPE constants are the string codes "0" to "4" for order status
 * filters.
 */
package com.tormenex.licai.api.order;

import com.tormenex.licai.api.ParamSet;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.entity.LoanPeople;
import com.tormenex.licai.entity.LoanPeopleDetail;
import com.tormenex.licai.ui.WalletApplication;

public interface OrderSet {

	/**
	 * The investor lists and the borrower detail as Results that carry the data, through the Wallet of
	 * the screen in front.
	 */
	static Lists getInstance() {
		// A new Lists is made on every call and the activity is read at that moment, so a Lists
		// kept across screens keeps its first Wallet.
		return new Lists(Wallet.getInstance(WalletApplication.app.activity));
	}

	class Lists {
		/**
		 * Set once in the constructor; every list call goes through it.
		 */
		private final Wallet wallet;

		Lists(Wallet wallet) {
			this.wallet = wallet;
		}

		/**
		 * Same flow as getAddedByScatteredLoanId: success yields an OK Result holding the page,
		 * and a WalletException yields its own Result instead.
		 */
		public Result<QueryResult<LoanPeople>> getAddedByLoanId(GetUserByLoanIdParam param) {
			try {
				return page(wallet.getUserListByLoanId(param));
			} catch (WalletException e) {
				return e.getResult();
			}
		}

		public Result<QueryResult<LoanPeople>> getAddedByScatteredLoanId(GetUserByScatteredLoanIdParam param) {
			try {
				return page(wallet.getRegularInvestUser(param));
			} catch (WalletException e) {
				return e.getResult();
			}
		}

		/**
		 * If getLoanPeopleDetail throws, the OK result built first is dropped and the exception's
		 * Result is returned, so an OK result is only returned after setData has run.
		 */
		public Result<LoanPeopleDetail> getLoanPeopleDetail(GetLoanPepleDetailParam param) {
			try {
				Result<LoanPeopleDetail> result = new Result<LoanPeopleDetail>(Result.OK);
				result.setData(wallet.getLoanPeopleDetail(param));
				return result;
			} catch (WalletException e) {
				return e.getResult();
			}
		}

		/**
		 * Shared by both paged methods to wrap a page in a Result marked Result.OK.
		 */
		private static Result<QueryResult<LoanPeople>> page(QueryResult<LoanPeople> data) {
			Result<QueryResult<LoanPeople>> result = new Result<QueryResult<LoanPeople>>(Result.OK);
			result.setData(data);
			return result;
		}
	}
	
    /**
     * 全部订单
     */
    public static final String ORDER_TYPE_ALL = "0";
    /**
     * 已签署
     */
    public static final String ORDER_TYPE_SIGN = "1";
    /**
     * 未收回
     */
    public static final String ORDER_TYPE_RETURNING = "2";
    /**
     *已收回
     */
    public static final String ORDER_TYPE_RETURNED = "3";
    /**
     * 流标待退款
     */
    public static final String ORDER_TYPE_FAILDE = "4";
	
	

	/**
	 * 理财人详情接口
	 *
	 */
	public static class GetLoanPepleDetailParam extends ParamSet.Param {

		private static final long serialVersionUID = 5003744383739856840L;

		private String sloanId;   //标的ID
		private String productType;   //产品类型

		private String investType;//用户真实投资方式  定期sloanId改传入购买编号/日常传0

		public GetLoanPepleDetailParam(String sloanId, String productType, String investType) {
			this.sloanId = sloanId;
			this.productType = productType;
			this.investType = investType;
		}

		/**
		 * Leaves productType and investType null; the two-argument form leaves only productType
		 * null.
		 */
		public GetLoanPepleDetailParam(String sloanId) {
			this.sloanId = sloanId;
		}

		public GetLoanPepleDetailParam(String sloanId, String investType) {
			this.sloanId = sloanId;
			this.investType = investType;
		}
	}

	/**
	 * 订单详情接口
	 *
	 */
	public static class GetOrderDetailParam extends ParamSet.Param {

		private static final long serialVersionUID = -5177273687295880950L;

		private String orderId;
		private String couponsRateRises;

		/**
		 * Leaves couponsRateRises null.
		 */
		public GetOrderDetailParam(String orderId){
			this.orderId = orderId;
		}

		public GetOrderDetailParam(String orderId,String couponsRateRises){
			this.orderId = orderId;
			this.couponsRateRises = couponsRateRises;
		}
	}

	/**
	 *  日常购买
	 *
	 */
	public static class GetPurchaseDetailListParam extends ParamSet.QueryParam {

		private static final long serialVersionUID = -2442642579827174386L;


		private String userId;
		private String type;

		/**
		 * Unlike the other paged params, paging comes last here, after userId and type, so
		 * positional String arguments are easy to misplace.
		 */
		public GetPurchaseDetailListParam(String userId, String type, String pageNo, String pageSize) {
			super(pageNo, pageSize);
			this.userId = userId;
			this.type = type;
		}


	}

	/**
	 *  待匹配标的接口
	 *
	 */
	public static class GetReadyLoanListParam extends ParamSet.Param {

		private static final long serialVersionUID = -2442642579827174386L;

		private String userId;
		private String orderId;
		private String preMatchAmount;

		/**
		 * preMatchAmount is kept as a String like every other field, so no number check happens
		 * here.
		 */
		public GetReadyLoanListParam(String userId, String orderId, String preMatchAmount) {
			this.userId = userId;
			this.orderId = orderId;
			this.preMatchAmount = preMatchAmount;
		}

	}

	/**
	 * 根据理财标id查询理财人信息
	 *
	 */
	public static class GetUserByLoanIdParam extends ParamSet.QueryParam {

		private static final long serialVersionUID = -7733818127621240710L;

		private String loanId;

		/**
		 * Paging comes first and loanId last, the same order as getCurrentTodayListParam.
		 */
		public GetUserByLoanIdParam(String pageNo, String pageSize, String loanId) {
			super(pageNo, pageSize);
			this.loanId = loanId;
		}

	}

	/**
	 *  查询理财人信息
	 *
	 */
	public static class GetUserByScatteredLoanIdParam extends ParamSet.QueryParam {

		private static final long serialVersionUID = -7733818127621240710L;


		private String scatteredLoanId;
		public GetUserByScatteredLoanIdParam(String pageNo, String pageSize, String scatteredLoanId) {
			super(pageNo, pageSize);
			this.scatteredLoanId = scatteredLoanId;
		}

	}

	/**
	 *  重新发送支付验证码接口
	 *
	 */
	public static class ReSendVerifyParam extends ParamSet.Param {

		private static final long serialVersionUID = -5272698022111516923L;



		private String orderId;

		public ReSendVerifyParam(String orderId) {
			this.orderId = orderId;
		}



	}

	/**
	 * 获取当天投资用户列表
	 *
	 */
	public static class getCurrentTodayListParam extends ParamSet.QueryParam {

		private static final long serialVersionUID = -4155114494237854574L;

		private String loanId;

		public getCurrentTodayListParam(String pageNo, String pageSize, String loanId) {
			super(pageNo, pageSize);
			this.loanId = loanId;
		}

	}

	/**
	 * 获取U计划当天投资用户列表
	 *
	 */
	public static class getUPlanTodayListParam extends ParamSet.QueryParam {

		private static final long serialVersionUID = -6088348466207256999L;

		/**
		 * Carries paging only.
		 */
		public getUPlanTodayListParam(String pageNo, String pageSize) {
			super(pageNo, pageSize);
		}
	}
}
