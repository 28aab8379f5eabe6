// Stand-in for the Tongdun risk SDK (cn.fraudmetrix.android.FMAgent): a device SDK, not rebuilt. It
// collects nothing; each event gets a fresh random token.
package cn.fraudmetrix.android;

import android.content.Context;

import java.util.UUID;

public class FMAgent {

	public static void init(Context context, boolean production) {
	}

	public static String onEvent() {
		return UUID.randomUUID().toString();
	}
}
