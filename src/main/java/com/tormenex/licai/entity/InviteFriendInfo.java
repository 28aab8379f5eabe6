/*
 * Result subtype with the cumulative registration count and two activity totals.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class InviteFriendInfo extends Result {

	public InviteFriendInfo(String resultCode, String resultInfo) {
		super(resultCode, resultInfo);
	}

	/**
	 * 累计注册人数
	 */
	private String count;

	public String getCount() {
		return count;
	}

	// 大活动累计金额：big_activity_record
	private String bigActivityRecord;
	// 小活动累计金额：small_activity_record
	private String smallActivityRecord;

	/**
	 * The getter names use the snake-case keys from the field comments while the fields are
	 * camelCase; both getters return the stored text unchanged.
	 */
	public String getBig_activity_record() {
		return bigActivityRecord;
	}

	public String getSmall_activity_record() {
		return smallActivityRecord;
	}
}
