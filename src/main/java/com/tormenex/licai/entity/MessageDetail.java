/*
 * Holds one message's detail reply. Code and message go to Result, while send time, theme name and
 * push content are read-only Strings that nothing in this class assigns.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class MessageDetail extends Result {

	private static final long serialVersionUID = 3434193170405948395L;

	private String sendTime;
	private String themeChName;
	private String pushContent;

	public MessageDetail(String code, String msg) {
		super(code, msg);
	}

	public String getSendTime() {
		return sendTime;
	}
	
	public String getThemeChName() {
		return themeChName;
	}

	public String getPushContent() {
		return pushContent;
	}

}
