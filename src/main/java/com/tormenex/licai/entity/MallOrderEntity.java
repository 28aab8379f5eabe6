/*
 * Holds one page of the mall order list. Result carries the code and message, list holds one
 * ListBean per order row, and listSize and totalNum carry counts beside it. listSize is a String
 * while totalNum is an int, so totalNum reads 0 when never set and listSize reads null. The getter
 * returns the stored list itself, so changes made through it show in this object.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

public class MallOrderEntity extends Result implements Serializable {
	private static final long serialVersionUID = -8268739673163975103L;
	private List<ListBean> list;
	private String listSize;
	private int totalNum;
	
	
	public MallOrderEntity(String code,String msg){
		super(code,msg);
	}


	public int getTotalNum() {
		return totalNum;
	}


	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}


	public String getListSize() {
		return listSize;
	}


	public void setListSize(String listSize) {
		this.listSize = listSize;
	}


	public List<ListBean> getList() {
		return list;
	}


	public void setList(List<ListBean> list) {
		this.list = list;
	}

	/**
	 * One order row. All its fields are Strings, including price, quantity and date, and RN keeps
	 * its upper-case name with the accessors getRN and setRN.
	 */
	public static class ListBean implements Serializable {
		private static final long serialVersionUID = 7066336031169952601L;
		private String spOrderId;
	    private String buyPrice;
		private String picLink;
		private String state;
		private String RN;
		private String buyQuantity;
		private String categoryName;
		private String tradeDate;
		
		
		public String getTradeDate() {
			return tradeDate;
		}
		public void setTradeDate(String tradeDate) {
			this.tradeDate = tradeDate;
		}
		public String getCategoryName() {
			return categoryName;
		}
		public void setCategoryName(String categoryName) {
			this.categoryName = categoryName;
		}
		public String getSpOrderId() {
			return spOrderId;
		}
		public void setSpOrderId(String spOrderId) {
			this.spOrderId = spOrderId;
		}
		public String getBuyPrice() {
			return buyPrice;
		}
		public void setBuyPrice(String buyPrice) {
			this.buyPrice = buyPrice;
		}
		public String getState() {
			return state;
		}
		public void setState(String state) {
			this.state = state;
		}
		public String getRN() {
			return RN;
		}
		/**
		 * The parameter is named rN, so the bare assignment writes the field RN without needing
		 * this.
		 */
		public void setRN(String rN) {
			RN = rN;
		}
		public String getBuyQuantity() {
			return buyQuantity;
		}
		public void setBuyQuantity(String buyQuantity) {
			this.buyQuantity = buyQuantity;
		}
		public String getPicLink(){
			return picLink;
		}
		
		public void setPicLink(String picLink){
			this.picLink=picLink;
		}

	}

}
