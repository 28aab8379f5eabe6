/*
 * Carries a reply with user name, demand and regular order info, an isExistLDOrder flag and a
 * mobile number, all as Strings. No code here assigns them, so they read null unless filled from
 * outside, for example by reflection.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class MeiqiaEntity extends Result {
	private static final long serialVersionUID = -6934942842177331344L;

	private String userNameInfo;
	private String demandOrderInfo;
	private String isExistLDOrder;
	private String regularOrderInfo;
	private String mobile;

	public MeiqiaEntity(String code, String msg) {
		super(code, msg);
	}

	public String getUserNameInfo() {
		return userNameInfo;
	}

	public String getDemandOrderInfo() {
		return demandOrderInfo;
	}

	public String getIsExistLDOrder() {
		return isExistLDOrder;
	}

	public String getRegularOrderInfo() {
		return regularOrderInfo;
	}

	public String getMobile() {
		return mobile;
	}

}
