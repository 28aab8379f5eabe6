package com.tormenex.licai.entity;

/**
 * Unlike the other entities here, this is not Serializable. win is a String, not a boolean.
 */
public class Reward{
	
	/** 活动名称 */
	private String activityName;
	/** 活动时间 */
	private String activityTime;
	/** 是否中奖 */
	private String win;
	/** 返利时间 */
	private String returnTime;
	private String memo;
	/**
	 * @return the activityName
	 */
	public String getActivityName() {
		return activityName;
	}
	/**
	 * @return the activityTime
	 */
	public String getActivityTime() {
		return activityTime;
	}
	/**
	 * @return the win
	 */
	public String getWin() {
		return win;
	}
	/**
	 * @return the returnTime
	 */
	public String getReturnTime() {
		return returnTime;
	}
	public String getMemo() {
		return memo;
	}

}
