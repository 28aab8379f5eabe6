package com.tormenex.licai.api.order;

import com.tormenex.licai.api.ParamSet$Param;

/**
 * 理财人详情接口
 *
 */
public class OrderSet$GetLoanPepleDetailParam extends ParamSet$Param {

	private static final long serialVersionUID = 5003744383739856840L;

	private String sloanId;   //标的ID
	private String productType;   //产品类型
	
	private String investType;//用户真实投资方式  定期sloanId改传入购买编号/日常传0

	public OrderSet$GetLoanPepleDetailParam(String sloanId, String productType, String investType) {
		this.sloanId = sloanId;
		this.productType = productType;
		this.investType = investType;
	}
	
	/**
	 * productType and investType stay null with this constructor.
	 */
	public OrderSet$GetLoanPepleDetailParam(String sloanId) {
		this.sloanId = sloanId;
	}
	
	/**
	 * productType stays null with this constructor.
	 */
	public OrderSet$GetLoanPepleDetailParam(String sloanId, String investType) {
		this.sloanId = sloanId;
		this.investType = investType;
	}
}
