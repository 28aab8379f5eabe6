/*
 * Carries the reply for confirming a mall order as one flat object. The status code and message go
 * to Result through the constructor, and every other value is a String field with a plain getter
 * and setter. Amounts, prices, quantities, the rate and the term are all kept as text, so any
 * arithmetic on them must parse first and decide what to do with null or non-numeric text. The
 * flag-like fields (isHavaAddress, isExistAddress, isEnoughBalance) are Strings too, so their
 * meaning rests on the exact text the producer writes.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;

/**
 * Implementing Serializable with a fixed serialVersionUID keeps already serialized instances
 * readable as long as field changes stay compatible.
 */
public class MallConfirmOrderEntity extends Result implements Serializable {
	private static final long serialVersionUID = -8880382187643182138L;
	/**
	 * Unset fields stay null and no default is filled in, so callers of the getters must handle
	 * null.
	 */
	private String isHavaAddress;
	private String cityName;
	private String provinceName;
	private String goodsPrice;
	private String consigneeId;
	private String buyQuantity;
	private String investAmount;
	private String expectAmount;
	private String investTotal;
	private String isEnoughBalance;
	private String categoryName;
	private String term;
	private String address;
	private String name;
	private String mobile;
	private String isExistAddress;
	private String categoryId;
	private String annualRate;


	/**
	 * This is the only constructor and there is no no-argument one, so anything that builds this
	 * type must supply code and msg, which are handed straight to Result.
	 */
	public MallConfirmOrderEntity(String code, String msg) {
		super(code, msg);
	}

	public String getCityName(){
		return cityName;
	}

	public void setCityName(String cityName){
		this.cityName=cityName;
	}

	public String getProvinceName(){
		return provinceName;
	}

	public void setProvinceName(String provinceName){
		this.provinceName=provinceName;
	}

	public String getIsHavaAddress(){
		return isHavaAddress;
	}

	public void setIsHavaAddress(String isHavaAddress){
		this.isHavaAddress=isHavaAddress;
	}

	public String getInvestTotal(){
		return investTotal;
	}

	public void setInvestTotal(String investTotal){
		this.investTotal=investTotal;
	}

	public String getConsigneeId(){
		return consigneeId;
	}

	public void setConsigneeId(String consigneeId){
		this.consigneeId=consigneeId;
	}

	public String getIsExistAddress() {
		return isExistAddress;
	}
	public void setIsExistAddress(String isExistAddress) {
		this.isExistAddress = isExistAddress;
	}
	public String getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public String getAnnualRate() {
		return annualRate;
	}
	public void setAnnualRate(String annualRate) {
		this.annualRate = annualRate;
	}
	public String getIsEnoughBalance() {
		return isEnoughBalance;
	}
	public void setIsEnoughBalance(String isEnoughBalance) {
		this.isEnoughBalance = isEnoughBalance;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public String getTerm() {
		return term;
	}
	public void setTerm(String term) {
		this.term = term;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getGoodsPrice() {
		return goodsPrice;
	}
	public void setGoodsPrice(String goodsPrice) {
		this.goodsPrice = goodsPrice;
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
	public String getExpectAmount() {
		return expectAmount;
	}
	public void setExpectAmount(String expectAmount) {
		this.expectAmount = expectAmount;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}


}
