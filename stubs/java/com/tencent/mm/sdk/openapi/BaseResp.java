// Stand-in for the WeChat SDK (com.tencent.mm.sdk.openapi): WeChat's answer to a request.
package com.tencent.mm.sdk.openapi;

public class BaseResp {
	public int errCode;
}
