/*
 * Integer states a gesture point can be in: untouched, touched in the current gesture, or marked
 * wrong after a failed gesture.
 */
package com.tormenex.licai.gesturelock;

public class Constants {
	
	// 每个正常点
	public static final int POINT_STATE_NORMAL = 0;
	// 每个按下点
	public static final int POINT_STATE_SELECTED = 1;
	// 每个错误点
	public static final int POINT_STATE_WRONG = 2;

}
