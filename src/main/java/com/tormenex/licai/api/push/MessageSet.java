package com.tormenex.licai.api.push;

public interface MessageSet {

	/**
	 * Device type code, kept as a String: "1" is iOS and "2" is Android.
	 */
	public static final String DEVICE_TYPE_ANDROID = "2";//1 是ios 2是安卓

	

}
