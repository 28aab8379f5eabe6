// Stand-in for the Baidu mobile statistics SDK (com.baidu.mobstat): the log sending strategy the app names.
package com.baidu.mobstat;

public enum SendStrategyEnum {
	APP_START
}
