package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 抵用券使用规则类
 *
 */
public class VouchersRuleEntity implements Serializable {

	private static final long serialVersionUID = 4820832499708033625L;

	/**
	 * No getters or setters are declared, so these fields are reachable only reflectively or
	 * through serialization.
	 */
	private String userId;	//用户ID

	private String voucherId; //voucherId (string, optional): 抵用券ID ,
	private String voucherDesc; //voucherDesc (string, optional): 抵用券描述 ,
	private String validityPeriodDesc; //validityPeriodDesc (string, optional): 有效期描述 ,
	private String scatteredLoanDesc; //scatteredLoanDesc (string, optional): 零散贷款描述 ,
	private String voucherAmount; //voucherAmount (string, optional): 抵用券金额 ,
	private String voucherTypeId; //voucherTypeId (string, optional): 抵用券类型 ID


}
