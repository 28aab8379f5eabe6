/*
 * Holds one error message record with its content, level, description and code, plus creator and
 * update fields, all exposed through getters only.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 错误信息解析
 */
public class ErrorMessageEntity implements Serializable{
	
	private static final long serialVersionUID = -6837262729625505864L;
	/**
	 * The snake-case names stand as declared; with no setters, values reach these fields only by
	 * reflection or Java deserialization.
	 */
	private String create_per;
	private String create_time;
	private String id;
	private String message_content;
	/** 错误码+错误信息 **/
	private String message_desc;
	private String message_level;
	/** 错误码 **/
	private String message_name;
	private String update_per;
	private String update_time;
	
	public String getCreate_per() {
		return create_per;
	}
	public String getCreate_time() {
		return create_time;
	}
	public String getId() {
		return id;
	}
	public String getMessage_content() {
		return message_content;
	}
	public String getMessage_desc() {
		return message_desc;
	}
	public String getMessage_level() {
		return message_level;
	}
	public String getMessage_name() {
		return message_name;
	}
	public String getUpdate_per() {
		return update_per;
	}
	public String getUpdate_time() {
		return update_time;
	}
	
	
}
