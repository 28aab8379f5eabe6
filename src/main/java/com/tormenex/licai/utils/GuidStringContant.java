package com.tormenex.licai.utils;

public abstract class GuidStringContant {

	/**
	 * 定义新手引导提示界面常用串名
	 */
	//首页引导
	public static final String GUID_ARROW_HOME = "GUID_ARROW_HOME";

	//定期和流水账 引导   新手引导
	public static final String GUID_ORDER = "GUID_ORDER";


}
