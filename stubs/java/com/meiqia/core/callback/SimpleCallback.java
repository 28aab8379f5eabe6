// Stand-in for the Meiqia chat SDK (com.meiqia.core.callback.SimpleCallback): outcome of a chat call.
package com.meiqia.core.callback;

public interface SimpleCallback {
	void onSuccess();

	void onFailure(int code, String message);
}
