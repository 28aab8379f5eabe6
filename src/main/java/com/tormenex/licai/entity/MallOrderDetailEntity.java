/*
 * Holds the reply for one mall order's detail: order identifiers, state, consignee contact and
 * address, express and logistics data, trade date, the investment side (amount, rate, term,
 * expected income) and the purchase price and quantity. The goods record itself is nested in
 * GoodsInfoMapBean. Code and message go to Result through the single constructor, and every other
 * field is set and read through plain accessors. All amounts, dates and the state are Strings, so
 * any parsing or comparison is left to the caller, and unset fields read null.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;

public class MallOrderDetailEntity extends Result implements Serializable {
	private static final long serialVersionUID = 1446145688515526961L;
	/**
	 * lcOrderNo has only a getter and nothing in this class assigns it, so it reads null unless
	 * the field is written from outside, for example by reflection.
	 */
	private String lcOrderNo;
	private String consigneeName;
	private String consigneeAddress;
	private String spOrderId;
	private String state;
	private String consigneeMobile;
	private String expressCode;
	/**
	 * The nested goods record stays null until setGoodsInfoMap is called or the field is otherwise
	 * filled, so check it before reading goods fields.
	 */
	private GoodsInfoMapBean goodsInfoMap;
	private String annualRate;
	private String expectIncomeAmount;
	/**
	 * tradeDate is text with no format enforced here, so sorting or parsing it depends on the
	 * format the producer writes.
	 */
	private String tradeDate;
	private String logisticsNo;
	private String gxAddress;
	private String categoryName;
	private String term;
	private String parentCategoryId;
	private String buyPrice;
	private String buyQuantity;
	private String investAmount;
	/**
	 * delayTag is a String whose values are not restricted by this class, so compare it exactly as
	 * it is written.
	 */
	private String delayTag;
    private String picLink;
    
    public String getLcOrderNo() {
		return lcOrderNo;
	}
    
	public String getDelayTag() {
		return delayTag;
	}

	public void setDelayTag(String delayTag) {
		this.delayTag = delayTag;
	}

	/**
	 * Code and msg pass unchanged to Result; there is no no-argument constructor, so every
	 * creation path must supply both.
	 */
	public MallOrderDetailEntity(String code, String msg){
		super(code,msg);
	}
	
	public GoodsInfoMapBean getGoodsInfoMap() {
		return goodsInfoMap;
	}

	public void setGoodsInfoMap(GoodsInfoMapBean goodsInfoMap) {
		this.goodsInfoMap = goodsInfoMap;
	}

	public String getConsigneeName() {
		return consigneeName;
	}

	public void setConsigneeName(String consigneeName) {
		this.consigneeName = consigneeName;
	}

	public String getConsigneeAddress() {
		return consigneeAddress;
	}

	public void setConsigneeAddress(String consigneeAddress) {
		this.consigneeAddress = consigneeAddress;
	}

	public String getSpOrderId() {
		return spOrderId;
	}

	public void setSpOrderId(String spOrderId) {
		this.spOrderId = spOrderId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getConsigneeMobile() {
		return consigneeMobile;
	}

	public void setConsigneeMobile(String consigneeMobile) {
		this.consigneeMobile = consigneeMobile;
	}

	public String getExpressCode() {
		return expressCode;
	}

	public void setExpressCode(String expressCode) {
		this.expressCode = expressCode;
	}

	public String getAnnualRate() {
		return annualRate;
	}

	public void setAnnualRate(String annualRate) {
		this.annualRate = annualRate;
	}

	public String getExpectIncomeAmount() {
		return expectIncomeAmount;
	}

	public void setExpectIncomeAmount(String expectIncomeAmount) {
		this.expectIncomeAmount = expectIncomeAmount;
	}

	public String getPicLink(){
		return picLink;
	}
	
	public void setPicLink(String picLink){
		this.picLink=picLink;
	}

	public String getLogisticsNo() {
		return logisticsNo;
	}

	public void setLogisticsNo(String logisticsNo) {
		this.logisticsNo = logisticsNo;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(String tradeDate) {
		this.tradeDate = tradeDate;
	}

	public String getGxAddress() {
		return gxAddress;
	}

	public void setGxAddress(String gxAddress) {
		this.gxAddress = gxAddress;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public String getParentCategoryId() {
		return parentCategoryId;
	}

	public void setParentCategoryId(String parentCategoryId) {
		this.parentCategoryId = parentCategoryId;
	}

	public String getBuyPrice() {
		return buyPrice;
	}

	public void setBuyPrice(String buyPrice) {
		this.buyPrice = buyPrice;
	}

	public String getBuyQuantity() {
		return buyQuantity;
	}

	public void setBuyQuantity(String buyQuantity) {
		this.buyQuantity = buyQuantity;
	}

	public String getInvestAmount() {
		return investAmount;
	}

	public void setInvestAmount(String investAmount) {
		this.investAmount = investAmount;
	}

	/**
	 * Goods data nested in an order detail. Unlike GoodsListBean in MallGoodsDetailEntity, id here
	 * is a String, so ids from the two types must be compared as text, not as numbers.
	 */
	public static class GoodsInfoMapBean implements Serializable {
		/**
		 * A fixed serialVersionUID keeps serialized instances of this nested type readable across
		 * compatible changes, separate from the outer class's own id.
		 */
		private static final long serialVersionUID = 349387379209384893L;
		private String goodsDesc;
	    private String picLink;
		private String goodsPrice;
		private String categoryId;
		private String categoryName;
		private String marketPrice;
		private String picDetailLink;
		private String picMiniLink;
		private String id;
		/**
		 * sellingType is plain text, and this class places no limit on its values.
		 */
		private String sellingType;
		
		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getPicMiniLink(){
			return picMiniLink;
		}
		
		public void setPicMiniLink(String picMiniLink){
			this.picMiniLink=picMiniLink;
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
		
		public String getSellingType(){
			return sellingType;
		}
		
		public void setSellingType(String sellingType){
			this.sellingType=sellingType;
		}
		
		public String getGoodsDesc() {
			return goodsDesc;
		}
		public void setGoodsDesc(String goodsDesc) {
			this.goodsDesc = goodsDesc;
		}
		public String getPicLink() {
			return picLink;
		}
		public void setPicLink(String picLink) {
			this.picLink = picLink;
		}
	}
}
