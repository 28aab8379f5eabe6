/*
 * Holds the reply of an identity check. Each field is a "0"/"1" flag string or an id, read through
 * getters and filled only by deserialization.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 验证身份信息返回实体类
 *
 */
public class UserCheckEntity implements Serializable {

	private static final long serialVersionUID = 8694418642485398988L;

	private String id; // 产品编号（希望拥有10元自由美元首次进入，展示默认参数）
	private String password; // 是否需要设置支付密码  0-不用设置  1-设置
	private String password_cash; // 本次交易是否需要验证支付密码  0-不用验证  1-验证

	public String getId() {
		return id;
	}

	public String getPassword() {
		return password;
	}

	public String getPassword_cash() {
		return password_cash;
	}
}
