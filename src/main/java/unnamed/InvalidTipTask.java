/*
 * Runnable that shows the collect-info activity's invalid-input tip by calling popInvalidTip.
 */
package unnamed;

import com.tormenex.licai.meiqia.activity.MQCollectInfoActivity;

public class InvalidTipTask implements Runnable {
    final MQCollectInfoActivity activity;

    public InvalidTipTask(MQCollectInfoActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.popInvalidTip();
    }
}
