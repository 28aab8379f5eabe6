/*
 * Holds the goods item chosen on one screen and handed on to the next; it is Serializable so it
 * can travel as an Intent extra, and every field has a setter so the sending screen can fill it
 * field by field.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 选中的商品（页面间传递）
 */
public class MyGoodsEntity implements Serializable {
	private String id;
	private String goodsId;
	private String goodsName;
	private String goodsPrice;
	/**
	 * goodsRealPrice sits beside goodsPrice as a separate string, so the two values can differ and
	 * both travel with the item.
	 */
	private String goodsRealPrice;
	private String picMiniLink;
	private String picDetailLink;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(String goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public String getGoodsRealPrice() {
		return goodsRealPrice;
	}

	public void setGoodsRealPrice(String goodsRealPrice) {
		this.goodsRealPrice = goodsRealPrice;
	}

	public String getPicMiniLink() {
		return picMiniLink;
	}

	public void setPicMiniLink(String picMiniLink) {
		this.picMiniLink = picMiniLink;
	}

	public void setPicDetailLink(String picDetailLink) {
		this.picDetailLink = picDetailLink;
	}
}
