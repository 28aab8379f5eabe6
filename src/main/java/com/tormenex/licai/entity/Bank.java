/*
 * Holds one bank's name, read-only through a getter with no setter.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

/**
 * 银行
 */
public class Bank implements Serializable {
	private String bankName;

	public String getBankName() {
		return bankName;
	}
}
