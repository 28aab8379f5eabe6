/*
 * Defines the parameter objects for the current-deposit calls: four paging queries built on
 * ParamSet.QueryParam and a turn-out request built on ParamSet.Param. Each paging constructor
 * hands current and pageSize to the superclass first, then stores userId. Several classes also add
 * a fixed marker value that no caller can override.
 */
package com.tormenex.licai.api.currentdeposit;

import com.tormenex.licai.api.ParamSet;

/**
 * 活期宝
 */
public interface ICurrentDepositParam {
	
	/**
	 * 债权列表
	 */
	public static class GetCurrentCreditListParam extends ParamSet.QueryParam{
		private static final long serialVersionUID = -6732222028515193441L;
		private String userId;
		/**
		 * Paging strings go to ParamSet.QueryParam; userId is stored as given, null included.
		 */
		public GetCurrentCreditListParam(String current,String pageSize,String userId){
			super(current,pageSize);
			this.userId = userId;
		}
	}

	/**
	 * 转入列表
	 */
	public static class GetInvestmentListParam extends ParamSet.QueryParam{
		private static final long serialVersionUID = -7161338393445229974L;
		private String userId;
		/**
		 * The initializer runs after super(current,pageSize) and before the constructor body, so
		 * every instance holds "2" and no constructor argument can change it.
		 */
		private String sellingType=String.valueOf(2);//转入记录标识
		public GetInvestmentListParam(String current,String pageSize,String userId){
			super(current,pageSize);
			this.userId = userId;
		}
	}

	/**
	 * 收益明细
	 */
	public static class GetProfitListParam extends ParamSet.QueryParam{
		private static final long serialVersionUID = -3907076334499432104L;
		private String userId;
		private String finaceId;
		public GetProfitListParam(String current,String pageSize,String userId){
			super(current,pageSize);
			this.userId = userId;
			// Set to "109" on every instance; the value is fixed here, not taken from the caller.
			this.finaceId = String.valueOf(109);
		}
	}

	/**
	 * 转出列表
	 */
	public static class GetTurnOutListParam extends ParamSet.QueryParam{
		private static final long serialVersionUID = -6732222028515193441L;
		private String userId;
		private String fundType ;//转出记录标识
		public GetTurnOutListParam(String current,String pageSize,String userId){
			super(current,pageSize);
			this.userId = userId;
			this.fundType = String.valueOf(2);
		}
	}

	/**
	 * 转出param
	 */
	public static class TurnoutParam extends ParamSet.Param{
		private static final long serialVersionUID = 7433414801971149797L;
		private String userId;
		private String turnOutAmount;//转出金额
		private String passwordCash;//支付密码
		/**
		 * Amount and password are kept as strings; nothing here parses the amount or checks either
		 * value for null or empty.
		 */
		public TurnoutParam(String userId,String turnOutAmount,String passwordCash) {
			this.userId = userId;
			this.turnOutAmount = turnOutAmount;
			this.passwordCash = passwordCash;
		}
	}
}
