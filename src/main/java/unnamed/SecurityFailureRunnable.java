/*
 * Runnable that reports code -1 with message "GeneralSecurityException" to an OnFailureCallBack
 * when run; client is stored but not read here.
 */
package unnamed;

import com.meiqia.core.callback.OnFailureCallBack;

public class SecurityFailureRunnable implements Runnable {
    final com.meiqia.core.cm client;
    final OnFailureCallBack callback;

    public SecurityFailureRunnable(com.meiqia.core.cm client, OnFailureCallBack callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailure(-1, "GeneralSecurityException");
    }
}
