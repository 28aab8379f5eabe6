/*
 * Fetches the chat profile on the background executor for the order detail screen, using the
 * mobile number kept in shared preferences, and hands the answer or the failure back through two
 * static methods of RegulerOrderDetailActivity.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.getMeiqiaParam;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Background request keyed by the stored user mobile. The returned data feeds handleMeiqia.
 */
public class MeiqiaTask7 extends Task {

    final RegulerOrderDetailActivity activity;

    public MeiqiaTask7(RegulerOrderDetailActivity that, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = that;
    }

    @Override
    public void execute() {
        try {
            // The mobile is read, the request is sent, and handleMeiqia gets the answer only if no
            // WalletException was thrown along the way.
            RegulerOrderDetailActivity.handleMeiqia(activity,
                    Wallet.getInstance(activity).getMeiqia(new getMeiqiaParam(
                            SharedPreferencesUtil.getUserMobile(activity))));
        } catch (WalletException e) {
            // Failures are passed to handleMessageMarked.
            RegulerOrderDetailActivity.handleMessageMarked(activity, e.getResult());
        }

    }

}
