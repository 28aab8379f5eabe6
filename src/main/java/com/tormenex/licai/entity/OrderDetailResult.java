/*
 * Extends Result with a list of OrderDetailEntity rows; the getter returns the stored ArrayList
 * itself, which may be null.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.util.ArrayList;

public class OrderDetailResult extends Result {

	private ArrayList<OrderDetailEntity> list;

	public ArrayList<OrderDetailEntity> getList() {
		return list;
	}

	public OrderDetailResult(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

}
