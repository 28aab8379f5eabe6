/*
 * Holds an IPDetailEntity under data; getData returns null when nothing was filled in.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class IPEntity implements Serializable {
	private static final long serialVersionUID = 5611348195740301367L;

	public IPDetailEntity getData() {
		return data;
	}

	private IPDetailEntity data;

}
