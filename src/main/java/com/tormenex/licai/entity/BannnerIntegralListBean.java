/*
 * Holds one banner of the points page: its image path, its name and the address it requests, each
 * a read-only string.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 积分页横幅
 */
public class BannnerIntegralListBean implements Serializable {
	private String ftpPath;
	private String bannerName;
	private String requestURL;

	public String getFtpPath() {
		return ftpPath;
	}

	public String getBannerName() {
		return bannerName;
	}

	public String getRequestURL() {
		return requestURL;
	}
}
