/*
 * Wraps a Result with a message, a list of ChartItem points and a separate list size string.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

public class Chart extends Result implements Serializable {
	private static final long serialVersionUID = -1347592498105043083L;
	private String resmsg;
	private List<ChartItem> list;
	/**
	 * Stored as given and never compared with list, so it can disagree with list.size().
	 */
	private String listSize;

	public Chart(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getResmsg() {
		return resmsg;
	}

	public void setResmsg(String resmsg) {
		this.resmsg = resmsg;
	}

	public List<ChartItem> getList() {
		return list;
	}

	/**
	 * Keeps the passed reference rather than a copy.
	 */
	public void setList(List<ChartItem> list) {
		this.list = list;
	}

	public String getListSize() {
		return listSize;
	}

	public void setListSize(String listSize) {
		this.listSize = listSize;
	}

}
