/*
 * Holds the detail reply for a mall item. Result carries the code and message, and two lists carry
 * the rest: financeList holds the finance options and goodsList holds the goods, with a label
 * description and value at the top level. The nested beans are plain holders whose fields are
 * almost all Strings, so prices, quantities and rates arrive as text and need parsing before use.
 * Either list stays null until set, and the getters return the stored list object itself, so
 * changes made through it show in this object.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

public class MallGoodsDetailEntity extends Result implements Serializable {
	private static final long serialVersionUID = -5478922484436399835L;
	private List<FinanceListBean> financeList;
	private List<GoodsListBean> goodsList;
	private String labelDesc;
	private String labelValue;

	/**
	 * The constructor needs code and msg and passes them unchanged to Result; there is no
	 * no-argument constructor.
	 */
	public MallGoodsDetailEntity(String code, String msg) {
		super(code, msg);
	}
	
	public String getLabelDesc() {
		return labelDesc;
	}
	public void setLabelDesc(String labelDesc) {
		this.labelDesc = labelDesc;
	}
	public String getLabelValue() {
		return labelValue;
	}
	public void setLabelValue(String labelValue) {
		this.labelValue = labelValue;
	}
	public List<FinanceListBean> getFinanceList() {
		return financeList;
	}
	public void setFinanceList(List<FinanceListBean> financeList) {
		this.financeList = financeList;
	}
	public List<GoodsListBean> getGoodsList() {
		return goodsList;
	}
	public void setGoodsList(List<GoodsListBean> goodsList) {
		this.goodsList = goodsList;
	}

	/**
	 * One finance option. isSelect is its only non-String field and starts as false, so a new
	 * option reads as unselected until setIsSelect(true) is called.
	 */
	public static class FinanceListBean implements Serializable {
	    private String financeId;
	    private String financeValue;
	    private String financeType;
	    private String term;
	    private String perServingAmount;
	    private String annualRate;
	    private String goodsNum;
	    /**
	     * The getter is isSelect() but the setter is setIsSelect(), so bean-style tools that pair
	     * accessors by name see them as two properties, select and isSelect, rather than one.
	     */
	    private boolean isSelect;
	    
	    public String getGoodsNum() {
			return goodsNum;
		}
		public void setGoodsNum(String goodsNum) {
			this.goodsNum = goodsNum;
		}
	    
	    public String getFinanceId() {
			return financeId;
		}
		public void setFinanceId(String financeId) {
			this.financeId = financeId;
		}
	    public boolean isSelect() {
			return isSelect;
		}
		public void setIsSelect(boolean select) {
			this.isSelect = select;
		}
		public String getFinanceValue() {
			return financeValue;
		}
		public void setFinanceValue(String financeValue) {
			this.financeValue = financeValue;
		}
		public String getFinanceType() {
			return financeType;
		}
		public void setFinanceType(String financeType) {
			this.financeType = financeType;
		}
		public String getTerm() {
			return term;
		}
		public void setTerm(String term) {
			this.term = term;
		}
		public String getPerServingAmount() {
			return perServingAmount;
		}
		public void setPerServingAmount(String perServingAmount) {
			this.perServingAmount = perServingAmount;
		}
		public String getAnnualRate() {
			return annualRate;
		}
		public void setAnnualRate(String annualRate) {
			this.annualRate = annualRate;
		}
	}

	/**
	 * One goods item. id is an int and so reads 0 when never set, while every other field is a
	 * String that reads null.
	 */
	public static class GoodsListBean implements Serializable {
		  private String goodsDesc;
	      private String picLink;
		  private String goodsPrice;
		  private String remainQuantity;
		  private String categoryId;
		  private String categoryName;
		  private String marketPrice;
		  private String labelDesc;
		  private String picDetailLink;
		  private String labelValue;
		  private String picMiniLink;
		  private int id;
		  /**
		   * specDesc has a getter but no setter, so within this class it is only filled when the
		   * field is written directly, for example by reflection.
		   */
		  private String specDesc;
		  
		  public String getSpecDesc() {
			return specDesc;
		}
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id = id;
		}
		public String getPicMiniLink() {
			return picMiniLink;
		}
		public void setPicMiniLink(String picMiniLink) {
			this.picMiniLink = picMiniLink;
		}
		public String getCategoryName() {
			return categoryName;
		}
		public void setCategoryName(String categoryName) {
			this.categoryName = categoryName;
		}
		public String getMarketPrice() {
			return marketPrice;
		}
		public void setMarketPrice(String marketPrice) {
			this.marketPrice = marketPrice;
		}
		public String getLabelDesc() {
			return labelDesc;
		}
		public void setLabelDesc(String labelDesc) {
			this.labelDesc = labelDesc;
		}
		public String getCategoryId() {
			return categoryId;
		}
		public void setCategoryId(String categoryId) {
			this.categoryId = categoryId;
		}
		public String getGoodsPrice() {
			return goodsPrice;
		}
		public void setGoodsPrice(String goodsPrice) {
			this.goodsPrice = goodsPrice;
		}
		
		public String getPicDetailLink() {
			return picDetailLink;
		}
		public void setPicDetailLink(String picDetailLink) {
			this.picDetailLink = picDetailLink;
		}
		public String getGoodsDesc() {
			return goodsDesc;
		}
		public void setGoodsDesc(String goodsDesc) {
			this.goodsDesc = goodsDesc;
		}
		public String getLabelValue() {
			return labelValue;
		}
		public void setLabelValue(String labelValue) {
			this.labelValue = labelValue;
		}
		public String getRemainQuantity() {
			return remainQuantity;
		}
		public void setRemainQuantity(String remainQuantity) {
			this.remainQuantity = remainQuantity;
		}
		public String getPicLink() {
			return picLink;
		}
		public void setPicLink(String picLink) {
			this.picLink = picLink;
		}
	}
}
