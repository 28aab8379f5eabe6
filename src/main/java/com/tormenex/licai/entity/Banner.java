/*
 * One banner entry: its name, image path, the link it leads to and a sort key. The image, name and
 * link have setters; the sort key is read-only.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class Banner implements Serializable {

	private static final long serialVersionUID = -6774134977930998382L;
	/**
	 * 图片名称
	 */
	private String bannerName;
	/**
	 * 图片地址
	 */
	private String ftpPath;
	/**
	 * 请求URL(使用系统浏览器打开)
	 */
	private String requestURL;
	/**
	 * 排序
	 */
	private String sortNumber;

	public String getRequestURL() {
		return requestURL;
	}

	public String getBannerName() {
		return bannerName;
	}

	public String getFtpPath() {
		return ftpPath;
	}

	/**
	 * The sort key is text, so sorting it as a string puts "10" before "2"; parse it for numeric
	 * order.
	 */
	public String getSortNumber() {
		return sortNumber;
	}
	
	public void setFtpPath(String ftpPath) {
		this.ftpPath = ftpPath;
	}
	
	public void setBannerName(String bannerName) {
		this.bannerName = bannerName;
	}
	
	public void setRequestURL(String requestURL) {
		this.requestURL = requestURL;
	}
}
