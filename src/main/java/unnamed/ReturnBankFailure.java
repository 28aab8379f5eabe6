/*
 * Runnable for a failed bank-card lookup on the unbind screen: hides the progress dialog, shows
 * the result message, and passes null to dispatchFillBankCard in place of a card.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.UnbindCardActivity;

public class ReturnBankFailure implements Runnable {
    final UnbindCardActivity activity;
    final Result result;

    public ReturnBankFailure(UnbindCardActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.showDialog(false);
        activity.fail(result.getMsg(activity.mContext));
        UnbindCardActivity.dispatchFillBankCard(activity, null);
    }
}
