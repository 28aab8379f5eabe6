/*
 * Runnable that hides the progress indicator of PoundageVoucherActivity through its static helper,
 * then starts MQConversationActivity above that activity.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.coupon.PoundageVoucherActivity;

public class PoundageVoucherChatLauncher implements Runnable {
    final PoundageVoucherActivity activity;

    public PoundageVoucherChatLauncher(PoundageVoucherActivity poundageVoucherActivity) {
        this.activity = poundageVoucherActivity;
    }

    @Override
    public void run() {
        PoundageVoucherActivity.showProgress(this.activity, false);
        this.activity.startActivity(new Intent(this.activity, MQConversationActivity.class));
    }
}
