/*
 * Runnable for the coupon screen that hides its progress indicator first and then starts the chat
 * conversation activity; the intent carries no extras.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;

public class CashCouponChatLauncher implements Runnable {
    final CashCouponActivity activity;

    public CashCouponChatLauncher(CashCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CashCouponActivity.showProgress(activity, false);
        Intent intent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(intent);
    }
}
