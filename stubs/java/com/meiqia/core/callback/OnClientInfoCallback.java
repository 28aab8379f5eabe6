// Stand-in for the Meiqia chat SDK (com.meiqia.core.callback.OnClientInfoCallback): outcome of setClientInfo.
package com.meiqia.core.callback;

public interface OnClientInfoCallback extends SimpleCallback {
}
