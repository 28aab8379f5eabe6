/*
 * One message in the message list: a title, time text, body, and a detail type with its result,
 * all read-only strings.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 消息
 */
public class NewsEntity implements Serializable {
	private String title;
	private String time;
	private String details;
	/**
	 * The detail type and result are raw strings; nothing in this class maps them to meanings.
	 */
	private String messageDetailType;
	private String messageDetailResult;

	public String getTitle() {
		return title;
	}

	public String getTime() {
		return time;
	}

	public String getDetails() {
		return details;
	}

	public String getMessageDetailType() {
		return messageDetailType;
	}

	public String getMessageDetailResult() {
		return messageDetailResult;
	}
}
