/*
 * Product detail fields for one plan, filled from the server response and read only through
 * getters. Every amount, rate and date is kept as the string the server sent, so any arithmetic or
 * comparison needs conversion by the caller. No setters exist, so values come only from
 * deserialization.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * uPlan产品详情实体类
 *
 */
public class UplanEntity implements Serializable {

	private static final long serialVersionUID = -9116294665245535904L;
	private String productName;      // 产品名称,
	private String returnRate;        // 回报率期数,
	private String returnRateName;    // 回报率,
	private String investDate;        // 预计起息,
	private String lockTime;            // 锁定期,
	private String projectView;    // 项目亮点,
	private String fundSecurity;   // 资金保障,
	private String guarantorIntroduction;   // 担保介绍,
	private String acctBalance;   // 账户余额,
	private String investMinAmount;   // 起投金额,
	

	
    /**
     * The two amounts below are meaningful only when this flag is "1"; with "0" they can be
     * absent.
     */
    private String investLimitFlg;//是否有投入金额限制， 0为无，1为有
    private String investLimitAmount;//最大投入金额，有限制投入金额时显示此字段
    private String investMaxAmount;//用户已投入金额，有限制投入金额时显示此字段

	

	/**
	 * Returns the raw flag string, not a boolean, so callers compare it with "0" or "1".
	 */
	public String getInvestLimitFlg() {
		return investLimitFlg;
	}

	public String getInvestLimitAmount() {
		return investLimitAmount;
	}

	public String getInvestMaxAmount() {
		return investMaxAmount;
	}

	public String getGuarantorIntroduction() {
		return guarantorIntroduction;
	}

	public String getAcctBalance() {
		return acctBalance;
	}

	public String getFundSecurity() {
		return fundSecurity;
	}

	public String getProductName() {
		return productName;
	}

	public String getReturnRateName() {
		return returnRateName;
	}

	public String getReturnRate() {
		return returnRate;
	}

	public String getInvestDate() {
		return investDate;
	}

	public String getLockTime() {
		return lockTime;
	}

	public String getInvestMinAmount() {
		return investMinAmount;
	}

	public String getProjectView() {
		return projectView;
	}

}
