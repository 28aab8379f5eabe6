/*
 * Sale record row that also carries display flags, plus static helpers that mark which rows start
 * a new day. getListByHead reformats each saleDate to a month-day key and sets isShowHead only
 * where the key changes. getLastItemHead returns the last row's key so that the next page can
 * continue the same run.
 */
package com.tormenex.licai.entity;

import android.text.TextUtils;

import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.Log;

import java.io.Serializable;
import java.util.List;

/**
 * 售卖记录
 */
public class RecordDetailEntity implements Serializable {
	private static final long serialVersionUID = 2767253878184520163L;

	/** 转让人账号 */
	private String inviterAccount;
	/** 购买数量转换 */
	private String saleCount;
	/** 机型 */
	private String productModel;
	/** 财猫销售时间 */
	private String saleDate;

	private boolean isShowHead;
	private boolean isShowBottom;
	
	private static final String SOURCE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	private static final String TARGET_FORMAT = "MM-dd";
	
	public boolean isShowBottom() {
		return isShowBottom;
	}

	public void setIsShowBottom(boolean isShowBottom) {
		this.isShowBottom = isShowBottom;
	}

	public void setIsShowHead(boolean isShowHead) {
		this.isShowHead = isShowHead;
	}
	
	public boolean getIsShowHead() {
		return isShowHead;
	}

	public String getInviterAccount() {
		return inviterAccount;
	}

	public String getSaledate() {
		return saleDate;
	}

	public String getSaleCount() {
		return saleCount;
	}

	public String getProductModel() {
		return productModel;
	}
	
	/**
	 * Mutates the entities in place and returns the same list; a null list throws
	 * NullPointerException. Rows keyed A, A, B after a lastHead of "" get headers true, false,
	 * true. Reassigning lastHead updates only this method's local copy, not the caller's variable.
	 */
	public static List<RecordDetailEntity> getListByHead(String lastHead ,List<RecordDetailEntity> list){
		for(RecordDetailEntity entity:list){
			String headTemp = FormatUtil.parseDate(entity.getSaledate(),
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

	
	/**
	 * A null or empty list gives "".
	 */
	public static String getLastItemHead(List<RecordDetailEntity> list){
		String temp = "";
		if(list!=null&&list.size()>0){
			temp = FormatUtil.parseDate(list.get(list.size() - 1).getSaledate(),
					SOURCE_FORMAT, TARGET_FORMAT);
		}
		Log.d("2", "temp="+temp);
		return temp;
	}
	
}
