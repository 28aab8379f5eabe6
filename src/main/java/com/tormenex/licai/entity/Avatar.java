/*
 * Avatar lookup response holding two image URLs, the original upload and a processed copy, beside
 * the base code and message. Both fields have setters, so a caller can replace either URL after
 * the response is parsed.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

/**
 * 头像信息查询
 */
public class Avatar extends Result {
	private static final long serialVersionUID = -960183252808273915L;

	
	   public Avatar(String returnCode, String message) {
		      super(returnCode, message);
	   }

	/**
	 * 原始图片URL
	 */
	private String ftpPathOriginal;
	/**
	 * 处理过的图片URL
	 */
	private String ftpPathDispose;

	public String getFtpPathOriginal() {
		return ftpPathOriginal;
	}

	public String getFtpPathDispose() {
		return ftpPathDispose;
	}
	
	public void setFtpPathDispose(String ftpPathDispose) {
		this.ftpPathDispose = ftpPathDispose;
	}
	
	public void setFtpPathOriginal(String ftpPathOriginal) {
		this.ftpPathOriginal = ftpPathOriginal;
	}
}
