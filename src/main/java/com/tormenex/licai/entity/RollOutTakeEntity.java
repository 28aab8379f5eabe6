/*
 * Transfer record row with a pair of static helpers that group rows by month for display. Each
 * transDate is reformatted from SOURCE_FORMAT to a year-month key. getListByHead turns isShowHead
 * on only for a row whose key differs from the previous row's. getLastItemHead supplies the last
 * row's key so that a later page continues the same run.
 */
package com.tormenex.licai.entity;

import android.text.TextUtils;

import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.Log;

import java.io.Serializable;
import java.util.List;

/**
 * @title 转出转入记录
 */
public class RollOutTakeEntity implements Serializable {

	private static final long serialVersionUID = 3878244972391340412L;

	/** 交易日期 */
    private String transDate;
    
    /** 手续费 */
    private String poundage;
    
    /** 金额 */
    private String outAmt;
    
    /** 交易流水号 */
    private String transFlowNo;
    
    private boolean isShowHead;
    
	private static final String SOURCE_FORMAT = "yyyy-MM-dd";
	private static final String TARGET_FORMAT = "yyyy-MM";
	
	public String getTransDate() {
		return transDate;
	}
	public String getPoundage() {
		return poundage;
	}
	public String getOutAmt() {
		return outAmt;
	}
	public String getTransFlowNo() {
		return transFlowNo;
	}
	public boolean getIsShowHead() {
		return isShowHead;
	}
	public void setIsShowHead(boolean isShowHead) {
		this.isShowHead = isShowHead;
	}
	
	/**
	 * Mutates the entities in place and returns the same list; a null list throws
	 * NullPointerException. Keys M1, M1, M2 after a lastHead of M1 give headers false, false,
	 * true.
	 */
	public static List<RollOutTakeEntity> getListByHead(String lastHead ,List<RollOutTakeEntity> list){
		for(RollOutTakeEntity entity:list){
			String headTemp = FormatUtil.parseDate(entity.getTransDate(),
					SOURCE_FORMAT, TARGET_FORMAT);
			Log.d("2", "headTemp="+headTemp);
			if(TextUtils.equals(headTemp, lastHead)){
				entity.setIsShowHead(false);
			}else{
				entity.setIsShowHead(true);
				lastHead = headTemp;
			}
		}
		return list;
	}

	public static String getLastItemHead(List<RollOutTakeEntity> list){
		String temp = "";
		if(list!=null&&list.size()>0){
			temp = FormatUtil.parseDate(list.get(list.size() - 1).getTransDate(),
					SOURCE_FORMAT, TARGET_FORMAT);
		}
		Log.d("2", "temp="+temp);
		return temp;
	}

}
