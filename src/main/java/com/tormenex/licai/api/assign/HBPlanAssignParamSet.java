package com.tormenex.licai.api.assign;

/**
 * 理财计划转让参数集
 * <p>
 * 此接口封装理财计划转让请求所需参数
 */
public interface HBPlanAssignParamSet {
	/**
	 * Interface constants are inlined into callers at compile time, so changing a value means
	 * rebuilding those callers.
	 */
	public static final int ASSIGNABLE = 2;
	public static final int ASSIGNING = 3;
	public static final int ASSIGNED = 4;
}
