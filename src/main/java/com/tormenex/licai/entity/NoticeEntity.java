/*
 * Extends Result with three text fields that no code in this class assigns, so they stay null
 * unless written from outside the class, such as by reflection.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class NoticeEntity extends Result {

	private static final long serialVersionUID = 6574760049553743587L;
	private String commet;
	private String message_level;
	private String message_title;
	
	public NoticeEntity(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public String getCommet() {
		return commet;
	}

	public String getMessage_level() {
		return message_level;
	}

	public String getMESSAGE_TITLE() {
		return message_title;
	}

}
