/*
 * Read-only holder for one message entry: id, theme name and send time as Strings. Nothing here
 * assigns them, so they must be filled from outside.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class Message implements Serializable {

	private static final long serialVersionUID = 1018169770708031533L;
	private String messageId;
	private String themeChName;
	private String sendTime;

	public String getSendTime() {
		return sendTime;
	}

	public String getThemeChName() {
		return themeChName;
	}

	public String getMessageId() {
		return messageId;
	}
}
