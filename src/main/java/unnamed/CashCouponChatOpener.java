/*
 * Runnable used by the coupon screen: turns the progress indicator off, then opens the chat
 * conversation activity with a plain intent that has no extras.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;

public class CashCouponChatOpener implements Runnable {
    final CashCouponActivity activity;

    public CashCouponChatOpener(CashCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CashCouponActivity.showProgress(activity, false);
        Intent intent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(intent);
    }
}
