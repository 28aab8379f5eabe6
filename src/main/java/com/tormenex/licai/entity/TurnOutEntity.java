/*
 * Models one transfer record parsed from the server, and groups a page of records under month
 * headers for a list view. getLastItemHead reads the month of the last record already shown, and
 * getListByHead walks the next page from that month. Each time a record's month differs from the
 * one before, it sets isShowHead, so a header is drawn only where the month changes. Both methods
 * turn transDate into a year-month key with the two formats below. Records must already be ordered
 * by date for the grouping to follow the months.
 */
package com.tormenex.licai.entity;

import android.text.TextUtils;

import com.tormenex.licai.utils.FormatUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 转账Entity
 */
public class TurnOutEntity implements Serializable {
	private static final long serialVersionUID = 3155773989188876474L;
	
	/**
	 * Layout transDate must have (year/month/day) for FormatUtil.parseDate to read it.
	 */
	private static final String SOURCE_FORMAT = "yyyy/MM/dd";
	/**
	 * Year-month key used as the month header; because it includes the year, the same month in two
	 * different years gives two different keys.
	 */
	private static final String TARGET_FORMAT = "yyyy-MM";
	private String applyId;		//循环贷定义的标id
	private String outAmt;		//转出金额
	private String acctBalance ;	//转账前余额，转帐后余额
	private String createPer ;	//申请日期
	private String selectAcctType ;
	private String transTime;	//转账时间
	private String tranType ;
	private String tarAcctType ;
	private String tranAmount;
	private String sourAcctType ;
	private String orgCode ;
	private String userId ;	//用户ID
	
	private String repayPeriods ;
	private String fundType ;
	private String tarAcctId ;
	private String bidId ;
	private String transFlowNo ;
	private String createDate ;
	private String inAmt ;
	private String orderId ;
	private String flowId ;
	private String sourAcctId ;
	private String transDate ;	//年月日，用于按月份划分转账记录，需按yyyy/mm/dd的日期格式
	
	/**
	 * Set by getListByHead, not by the server; true only on the first record of each month group.
	 */
	private boolean isShowHead;	//按月份分类时，第一个item前是否需要显示月份head
	
	public String getTransTime() {
		return transTime;
	}

	public boolean getIsShowHead(){
		return isShowHead;
	}
	
	public String getApplyId() {
		return applyId;
	}

	public String getCreatePer() {
		return createPer;
	}

	public String getOutAmt() {
		return outAmt;
	}

	public String getSelectAcctType() {
		return selectAcctType;
	}

	public String getAcctBalance() {
		return acctBalance;
	}

	public String getTranType() {
		return tranType;
	}

	public String getTarAcctType() {
		return tarAcctType;
	}

	public String getTransDate() {
		return transDate;
	}

	public String getTranAmount() {
		return tranAmount;
	}

	public String getSourAcctType() {
		return sourAcctType;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public String getUserId() {
		return userId;
	}

	public String getRepayPeriods() {
		return repayPeriods;
	}

	public String getFundType() {
		return fundType;
	}

	public String getTarAcctId() {
		return tarAcctId;
	}

	public String getBidId() {
		return bidId;
	}

	public String getTransFlowNo() {
		return transFlowNo;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getInAmt() {
		return inAmt;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getFlowId() {
		return flowId;
	}

	public String getSourAcctId() {
		return sourAcctId;
	}

	public boolean isShowHead() {
		return isShowHead;
	}

	/**
	 * 根据上月的记录，得到本月的记录
	 * 需判断月份相等，包括跨年
	 * @param lastHead
	 * @param thisList
	 * @return
	 */
	public static List<TurnOutEntity> getListByHead(String lastHead, List<TurnOutEntity> thisList){
		// Starts from the previous page's last month, so a page that continues that month gets no
		// repeated header on its first record.
		String head = lastHead;
		for (TurnOutEntity entity : thisList) {
			// Reduces the record's date to its year-month key so it can be compared with the
			// running header.
			String entityHead = FormatUtil.parseDate(entity.getTransDate(),SOURCE_FORMAT , TARGET_FORMAT);
			// TextUtils.equals treats two nulls as equal, so records whose dates yield null share
			// one group.
			if(TextUtils.equals(entityHead, head)){
				// Same month as the record before: no header. For example, if the previous page
				// ended in month A and this page holds months A, A, B, the flags come out false,
				// false, true.
				entity.setIsShowHead(false);
			}else{
				entity.setIsShowHead(true);
				// The header moves on to the new month, so the records that follow in that month
				// are compared against it.
				head = entityHead;
			}
		}
		// The records are changed in place, and the same list object is returned.
		return thisList;
	}
	
	public void setIsShowHead(boolean isShowHead){
		this.isShowHead = isShowHead;
	}
	
	/**
	 * 根据list的尾记录，得到head
	 * @param thisList
	 * @return
	 */
	public static String getLastItemHead(List<TurnOutEntity> thisList){
		// A null or empty list has no last record to read a month from.
		if(thisList != null && thisList.size() > 0){
			TurnOutEntity entity = thisList.get(thisList.size() - 1);
			return FormatUtil.parseDate((entity.getTransDate()),SOURCE_FORMAT , TARGET_FORMAT);
		}else{
			// Returns an empty key, which matches no real month, so the first record of the next
			// page gets a header.
			return"";
		}
		
	}
}
