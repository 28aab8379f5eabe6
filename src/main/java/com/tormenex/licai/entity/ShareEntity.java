/*
 * Result of the share-content request: the title, description, link and image address for one
 * share, on top of Result's code and message.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

/**
 * 分享内容
 */
public class ShareEntity extends Result {
	private String title;
	private String desc;
	private String link;
	private String imgUrl;

	public ShareEntity(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public String getLink() {
		return link;
	}

	public String getImgUrl() {
		return imgUrl;
	}
}
