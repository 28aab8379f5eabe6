/*
 * Holds one response that carries a message string and a list of BondAttornDetailsItem rows, on
 * top of the code and message passed to the Result constructor.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

public class BondAttornDetails extends Result implements Serializable {

	private String resmsg;
	/**
	 * May be null until setList runs; each item built for this response keeps a link back to it.
	 */
	private List<BondAttornDetailsItem> list;
	
	public BondAttornDetails(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}
	
	public String getResmsg() {
		return resmsg;
	}
	public void setResmsg(String resmsg) {
		this.resmsg = resmsg;
	}
	public List<BondAttornDetailsItem> getList() {
		return list;
	}
	public void setList(List<BondAttornDetailsItem> list) {
		this.list = list;
	}
}
