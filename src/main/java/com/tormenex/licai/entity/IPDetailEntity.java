/*
 * Wraps one IP address string, which is read only through its getter.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class IPDetailEntity implements Serializable {
	private static final long serialVersionUID = 5610977668759968520L;

	public String getIp() {
		return ip;
	}

	private String ip;

}
