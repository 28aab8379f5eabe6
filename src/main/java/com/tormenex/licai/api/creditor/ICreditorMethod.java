package com.tormenex.licai.api.creditor;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.entity.ContractResult;
import com.tormenex.licai.entity.Creditor;
import com.tormenex.licai.entity.CreditorDetail;

/**
 * 债权服务
 */
public interface ICreditorMethod {
		
		/**
		 * 获取用户所持有的债权列表
		 * @param param
		 * @return
		 * @throws WalletException
		 */
		public QueryResult<Creditor> getCreditList(ICreditorParamSet.CreditorListParam param)throws WalletException;
		
		/**
		 * 获取债权详情
		 * @param param
		 * @return
		 * @throws WalletException
		 */
		public QueryResult<CreditorDetail> getCreditorDetail(ICreditorParamSet.CreditorDetailParam param)throws WalletException;
		
		/**
		 * 查询是否签订过债权转让
		 * @param param
		 * @return
		 * @throws WalletException
		 */
		public ContractResult CheckContract(ICreditorParamSet.CheckContractParam param)throws WalletException;
	
}
