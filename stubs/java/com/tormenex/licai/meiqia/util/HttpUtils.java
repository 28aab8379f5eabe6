// Stand-in for the Meiqia chat UI's HTTP client: there is no chat server, so every call fails.
package com.tormenex.licai.meiqia.util;

import org.json.JSONObject;

import java.io.IOException;

public class HttpUtils {
	private static final HttpUtils instance = new HttpUtils();

	public static HttpUtils getInstance() {
		return instance;
	}

	public JSONObject getAuthCode() throws IOException {
		throw new IOException("no chat service");
	}
}
