/*
 * Holds one account summary as strings: balances, income and principal figures, verification and
 * card-binding flags, coupon counts, points settings and role flags. Every field is private with
 * only a getter, and there is no setter or field-setting constructor, so only reflection or Java
 * deserialization can fill the values. The class does no arithmetic: every figure is returned
 * exactly as stored.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class AccountDetailEntity implements Serializable {

	/**
	 * A fixed id keeps serialized forms readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 3548595127160298787L;
	/**
	 * 账户余额
	 */
	private String acctBalance;
	/**
	 * 实名认证 0:未完成、1:已完成
	 */
	private String idcardValidate;
	/**
	 * 用户当前累计赚取金额
	 */
	private String incomeAmount;
	/**
	 * 当前用户昨日收益
	 */
	private String yesterdayGain;
	/**
	 * 用户当前本金金额（理财本金+增息券本金）
	 */
	private String currentAmount;
	private String tradeAmount;
	/**
	 * 当前用户累计赚取收益
	 */
	private String currentIncome;
	/**
	 * 真实姓名
	 */
	private String realName;
	/**
	 * 用户标识
	 */
	private String userId;
	/**
	 * 手机号码
	 */
	private String mobile;
	/**
	 * 预计昨日收益
	 */
	private String expectAmount;
	/**
	 * 总资产
	 */
	private String totalAssets;
	/**
	 * 提现中处理中金额(用于括号中的金额显示)
	 */
	private String drawlFrozenTotal;
	/**
	 * 最新图片URL(经过后台压缩处理)
	 */
	private String imageIconDispose;
	/**
	 * 投资中处理中金额(用于括号中的金额显示)
	 */
	private String investAmountSum;
	/**
	 * 体验券总数量
	 */
	private String vouchersTotalNum;
	/**
	 * 加息券总数量
	 */
	private String rateRisesTotalNum;
	/**
	 * 判断当前是否帮他人助力完成（值为0 或者1）
	 */
	private String isCompleteTask;
	/**
	 * 当前助力用户的手机号码（截取后）
	 */
	private String curHelpNub;
	/**
	 * 是否绑卡 1：未绑卡 2：已绑卡
	 */
	private String isBindingCard;
	/**
	 * 可享本金金额
	 */
	private String enjoyPlanAmount;
	private String tradeType;
	/**
	 * 可享昨日收益
	 */
	private String enjoyYesterdayIncome;
	private String isValidDq;
	private String isValidHq;
	private String isValidYxjh;
	/** 是否是业务员 0：否 1：是 */
	private String isSaleMan;
	/** 积分等级 */
	private String pointGrade;
	/** 是否显示积分 0：不显示 1：显示 */
	private String pointSwitch;
	/** 可用积分 */
	private String usablePoint;
	/** 是否领取   1：未领取   2：已领取 */
	private String isValidYygKg;
	/** 有棵优惠券账户金额 */
	private String yygVoucherAcount;

	public String getYygVoucherAcount() {
		return yygVoucherAcount;
	}

	public String getIsValidYygKg() {
		return isValidYygKg;
	}

	public String getPointSwitch() {
		return pointSwitch;
	}

	public String getUsablePoint() {
		return usablePoint;
	}

	public String getPointGrade() {
		return pointGrade;
	}

	public String getIsSaleMan() {
		return isSaleMan;
	}

	public String getIsValidYxjh() {
		return isValidYxjh;
	}

	public String getIsValidDq() {
		return isValidDq;
	}

	public String getIsValidHq() {
		return isValidHq;
	}

	public String getEnjoyYesterdayIncome() {
		return enjoyYesterdayIncome;
	}

	/**
	 * A string code, so compare with "0" or "1" as text, not as a number.
	 */
	public String getIsCompleteTask() {
		return isCompleteTask;
	}

	public String getExpectAmount() {
		return expectAmount;
	}

	public String getYesterdayGain() {
		return yesterdayGain;
	}

	/**
	 * Uses "1"/"2" codes like isValidYygKg, not the "0"/"1" scheme of idcardValidate, so the flags
	 * can't share one check.
	 */
	public String getIsBindingCard() {
		return isBindingCard;
	}

	public String getRateRisesTotalNum() {
		return rateRisesTotalNum;
	}

	/**
	 * Returned as stored, not summed here from the balance, principal or income fields.
	 */
	public String getTotalAssets() {
		return totalAssets;
	}

	public String getIncomeAmount() {
		return incomeAmount;
	}

	public String getCurrentAmount() {
		return currentAmount;
	}

	public String getDrawlFrozenTotal() {
		return drawlFrozenTotal;
	}

	public String getTradeType() {
		return tradeType;
	}

	public String getImageIconDispose() {
		return imageIconDispose;
	}

	public String getInvestAmountSum() {
		return investAmountSum;
	}

	public String getIdcardValidate() {
		return idcardValidate;
	}

	/**
	 * Amounts are text and must be parsed before arithmetic; a field never filled stays null.
	 */
	public String getAcctBalance() {
		return acctBalance;
	}

	public String getRealName() {
		return realName;
	}

	public String getTradeAmount() {
		return tradeAmount;
	}

	public String getCurrentIncome() {
		return currentIncome;
	}

	public String getUserId() {
		return userId;
	}

	public String getMobile() {
		return mobile;
	}

	public String getVouchersTotalNum() {
		return vouchersTotalNum;
	}

	public String getCurHelpNub() {
		return curHelpNub;
	}

	public String getEnjoyPlanAmount() {
		return enjoyPlanAmount;
	}
}
