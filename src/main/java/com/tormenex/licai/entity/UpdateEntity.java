/*
 * Response for the app update check: the server result and message from Result, plus the new
 * version, its download location, notes and the update type.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;

public class UpdateEntity extends Result implements Serializable {

	private static final long serialVersionUID = 2796429522567227343L;

	private String appVersion;
	private String downloadUrl;
	private String updateDesc; // 更新内容
	/**
	 * Kept as the raw code string, so callers compare it with "1", "2" or "3" themselves.
	 */
	private String updateType; // 更新类型，1-不更新；2-更新；3-强制升级
	
	public UpdateEntity(String result, String message) {
		super(result, message);
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getUpdateDesc() {
		return updateDesc;
	}

	public String getUpdateType() {
		return updateType;
	}
}
