package com.tormenex.licai.api.creditor;

import com.tormenex.licai.api.ParamSet;

/**
 * Holds as nested classes the parameter objects that ICreditorMethod takes.
 */
public interface ICreditorParamSet {
	
	/**
	 * 校验合同 param
	 */
	public static class CheckContractParam extends ParamSet.Param{
		private static final long serialVersionUID = -4221745009215137117L;
		private String userId;
		private String creditAcctCid;
		/**
		 * Both values are stored as given; no null or blank check happens here.
		 */
		public CheckContractParam(String userId,String creditAcctCid) {
			this.userId = userId;
			this.creditAcctCid = creditAcctCid;
		}
	}

	/**
	 * 债权详情
	 */
	public static class CreditorDetailParam extends ParamSet.QueryParam{
		private static final long serialVersionUID = -2083027934837111300L;
		private String userId;
		private String creditId;
		/**
		 * Paging strings are passed on to ParamSet.QueryParam; userId and creditId are stored
		 * unchecked.
		 */
		public CreditorDetailParam(String current,String pageSize,String userId,String creditId) {
			super(current,pageSize);
			this.userId = userId;
			this.creditId = creditId;
		}
	}

	/**
	 * 债权列表
	 */
	public static class CreditorListParam extends ParamSet.QueryParam{
		private static final long serialVersionUID = -8850521812219239381L;
		private String orderId;
		/**
		 * Paging strings go to ParamSet.QueryParam; orderId is stored as given, null included.
		 */
		public CreditorListParam(String current,String pageSize,String orderId) {
			super(current,pageSize);
			this.orderId = orderId;
		}
	}
}
