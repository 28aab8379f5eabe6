/*
 * Result of the promotion-list request: on top of the code and message kept by Result, it holds a
 * total count as text and a list of entries, each with an image, text, an end-time flag and three
 * jump fields.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

/**
 * 推广活动列表
 */
public class Generalize extends Result {
	/**
	 * The total is a String, not a number, so parse it before comparing it with the list size.
	 */
	private String totalNum;
	private List<list> list;

	public Generalize(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getTotalNum() {
		return totalNum;
	}

	public List<list> getList() {
		return list;
	}

	/**
	 * The lower-case class name list is used as it stands, so List<list> reads as a list of these
	 * entries.
	 */
	public static class list implements Serializable {
		private String ac_list_img;
		private String ac_list_ps;
		private String endtimeflag;
		private String ac_list_tzflag;
		private String ac_list_tzpath;
		private String ac_list_tzurl;

		public String getAc_list_img() {
			return ac_list_img;
		}

		public String getAc_list_ps() {
			return ac_list_ps;
		}

		public String getEndtimeflag() {
			return endtimeflag;
		}

		public String getAc_list_tzflag() {
			return ac_list_tzflag;
		}

		public String getAc_list_tzpath() {
			return ac_list_tzpath;
		}

		public String getAc_list_tzurl() {
			return ac_list_tzurl;
		}
	}
}
