/*
 * Serializable row with two read-only strings, a sale-count text and a product model, matching two
 * of RecordDetailEntity's fields.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class SellItemEntity implements Serializable {
	private static final long serialVersionUID = -3388516127081050706L;

	/** 购买数量转换成文字描述 */
	private String saleCount;

	/** 机型 */
	private String productModel;

	public String getProductModel() {
		return productModel;
	}

	public String getSaleCount() {
		return saleCount;
	}

}
