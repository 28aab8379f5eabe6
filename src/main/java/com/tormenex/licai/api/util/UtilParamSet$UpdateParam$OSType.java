package com.tormenex.licai.api.util;

public enum UtilParamSet$UpdateParam$OSType {
	
	/**
	 * This constant is lowercase, unlike the others, so name() gives "android" exactly.
	 */
	android,
	IOSAPPSTORE,
	IOSINHOUSE
	;
}
