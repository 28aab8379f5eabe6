/*
 * Describes one fund transaction. Like CurrentCredit, it flags which items in a month-grouped list
 * open a new month header, but it reads transDate in the "yyyy/MM/dd" form.
 */
package com.tormenex.licai.entity;

import android.text.TextUtils;

import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.Log;

import java.io.Serializable;
import java.util.List;

public class Deal implements Serializable {
	private static final long serialVersionUID = -2477247423101849696L;

	// 流水语 ，转让还款（投资转让），资金还款（转让转入），现金券还款
	private String fundType;

	private String transDate;

	// 交易金额
	private String amount;

	private String orderId;
	
	//是否显示日期头
	private boolean isShowHead;
	
	private static final String SOURCE_FORMAT = "yyyy/MM/dd";
	private static final String TARGET_FORMAT = "yyyy-MM";
	
	private String type;
	
	/**
	 * Has a setter and a getter, but neither static method here touches it.
	 */
	private boolean isShowBottom;
	
	
	public boolean isShowBottom() {
		return isShowBottom;
	}

	public void setIsShowBottom(boolean isShowBottom) {
		this.isShowBottom = isShowBottom;
	}

	public String getFundType() {
		return fundType;
	}

	public String getTransDate() {
		return transDate;
	}

	public String getAmount() {
		return amount;
	}

	public String getOrderId() {
		return orderId;
	}

	public boolean getIsShowHead() {
		return isShowHead;
	}
	
	public void setIsShowHead(boolean b) {
		isShowHead = b;
	}

	public String getType() {
		return type;
	}
	
	/**
	 * Converts each transDate to a "yyyy-MM" key and shows a header only when the key differs from
	 * the previous one; temp seeds the comparison, and the list must not be null and is changed in
	 * place. For items in months M1, M2, M2 with temp M1, the flags are false, true, false.
	 */
	public static List<Deal> getListByHead(String temp, List<Deal> deals) {
		for (Deal deal : deals) {
			String tempDate = deal.getTransDate();
			tempDate = FormatUtil.parseDate(tempDate, SOURCE_FORMAT, TARGET_FORMAT);
			Log.d("2", "headTemp=" + tempDate);
			if (TextUtils.equals(tempDate, temp)) {
				deal.setIsShowHead(false);
			} else {
				deal.setIsShowHead(true);
				temp = tempDate;
			}
		}
		return deals;
	}
	
	/**
	 * Returns "" for a null or empty list, or else the last item's month key for seeding the next
	 * call.
	 */
	public static String getLastItemHead(List<Deal> deals) {
		String temp = "";
		if (deals != null && deals.size() > 0) {
			String tempDate = deals.get(deals.size() - 1).getTransDate();
			tempDate = FormatUtil.parseDate(tempDate, SOURCE_FORMAT,
					TARGET_FORMAT);
			temp = tempDate;
		}
		Log.d("2", "temp=" + temp);
		return temp;
	}
}
