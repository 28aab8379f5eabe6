/*
 * Describes one message-count entry: type, count, name, app type and a webview value, all as
 * Strings. The count is text, so summing entries means parsing each one, and nothing here assigns
 * the fields.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class NewsNumEntity implements Serializable {

	private static final long serialVersionUID = 8359102606504441678L;
	private String webview;
	private String message_type;
	private String message_count;
	private String message_name;
	private String message_app_type;

	public String getMessage_app_type() {
		return message_app_type;
	}

	public String getWebview() {
		return webview;
	}

	public String getMessage_count() {
		return message_count;
	}

	public String getMessage_type() {
		return message_type;
	}

	public String getMessage_name() {
		return message_name;
	}
	
}
