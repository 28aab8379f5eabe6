/*
 * Describes one current-account credit record and marks which records in a month-grouped list
 * start a new month header. getListByHead walks the list in order and sets isShowHead on each
 * item. getLastItemHead gives the month key of the last item, so a further page can be passed in
 * with that key and no header repeats.
 */
package com.tormenex.licai.entity;

import android.text.TextUtils;

import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.Log;

import java.io.Serializable;
import java.util.List;

public class CurrentCredit implements Serializable {

	private static final long serialVersionUID = 8001205560485756732L;
	private String id;  // 活期债权ID
	private String sloanId;  //借款ID
	private String orderId; // 申购编号
	private String investAmount; // 份额数
	private String investTime; // 申购日期
	private String loanRealName; // 借款人
	private String identityNo; // 身份证号
	private String contactAmount; // 合同金额(元)
	private String endTime; // 到期/还款日期
	private String loanMonths; // 借款期限
	/**
	 * False until getListByHead or setIsShowHead sets it.
	 */
	private boolean isShowHead;
	private static final String SOURCE_FORMAT = "yyyy/MM/dd";
	private static final String TARGET_FORMAT = "yyyy-MM";
	
	public boolean isShowHead() {
		return isShowHead;
	}
	public String getSloanId() {
		return sloanId;
	}
	public String getId() {
		return id;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getInvestAmount() {
		return investAmount;
	}
	public String getInvestTime() {
		return investTime;
	}
	public String getLoanRealName() {
		return loanRealName;
	}
	public String getIdentityNo() {
		return identityNo;
	}
	public String getContactAmount() {
		return contactAmount;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getLoanMonths() {
		return loanMonths;
	}
	
	/**
	 * temp is the month key of the item just before this list, or "" for a first page; the list
	 * must not be null and is changed in place and returned. With temp "" and items whose
	 * investTime falls in months M1, M1, M2, the flags come out true, false, true.
	 */
	public static List<CurrentCredit> getListByHead(String temp,
			List<CurrentCredit> currentCredits) {
		for (CurrentCredit currentCredit : currentCredits) {
			String tempDate = currentCredit.investTime;
			tempDate = FormatUtil.parseDate(tempDate, "yyyy-MM-dd HH:mm:ss",
					TARGET_FORMAT);
			Log.d("2", "headTemp=" + tempDate);
			if (TextUtils.equals(tempDate, temp)) {
				currentCredit.setIsShowHead(false);
			} else {
				currentCredit.setIsShowHead(true);
				// Later items compare against this new key, so only the first item of each run of
				// the same month shows a header.
				temp = tempDate;
			}
		}
		return currentCredits;
	}
	
	
	public void setIsShowHead(boolean b) {
		isShowHead = b;
	}
	/**
	 * Returns "" for a null or empty list, which matches the starting key for a first page.
	 */
	public static String getLastItemHead(List<CurrentCredit> currentCredits) {
		String temp = "";
		if (currentCredits != null && currentCredits.size() > 0) {
			String tempDate = "";
			tempDate = currentCredits.get(currentCredits.size() - 1).getInvestTime();
			tempDate = FormatUtil.parseDate(tempDate, "yyyy-MM-dd HH:mm:ss",
					TARGET_FORMAT);
			temp = tempDate;
		}
		Log.d("2", "temp=" + temp);
		return temp;
	}
}
