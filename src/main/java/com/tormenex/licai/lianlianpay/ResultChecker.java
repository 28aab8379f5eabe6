package com.tormenex.licai.lianlianpay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付结果：解析支付服务返回的 JSON 文本（text that is no JSON object gives an empty one）。
 */
public class ResultChecker {

	private JSONObject content;

	public ResultChecker(String result) {
		try {
			content = new JSONObject(result);
		} catch (JSONException e) {
			content = new JSONObject();
		}
	}
}
