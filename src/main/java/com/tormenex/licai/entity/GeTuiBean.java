/*
 * Carries one pass-through push message: a title, content, a link and a tag, all read-only strings
 * for whatever code handles the push.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 个推透传消息
 */
public class GeTuiBean implements Serializable {
	private String title;
	private String content;
	private String url;
	private String tag;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

	public String getTag() {
		return tag;
	}
}
