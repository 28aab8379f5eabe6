/*
 * Groups one month's sales: the sale date, month and total as Strings, plus a list of
 * SellItemEntity rows. Only getters exist, so all four stay null unless filled from outside.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;
import java.util.List;

public class MothSellEntity implements Serializable{

	private static final long serialVersionUID = -6264487916682879788L;
	private String saledate;
	private String month;
	private String total;
	private  List<SellItemEntity> salesmanList;
	public String getTotal() {
		return total;
	}

	public String getSaledate() {
		return saledate;
	}

	public String getMonth() {
		return month;
	}

	public List<SellItemEntity> getSalesmanList() {
		return salesmanList;
	}
}
