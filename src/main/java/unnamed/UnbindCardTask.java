/*
 * Background task that submits the card unbind request. It pairs the stored user id with the text
 * in the card edit field and sends them through Wallet.unBindCard; the response goes to
 * dispatchUnbindSuccess, and a WalletException's Result goes to dispatchUnbindFailed.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.card.CardSet;
import com.tormenex.licai.ui.account.UnbindCardActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class UnbindCardTask extends BackgroundExecutor.Task {
    final UnbindCardActivity activity;


    public UnbindCardTask(UnbindCardActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            Wallet wallet = Wallet.getInstance(activity.mContext);
            // The card field is read when the task executes, not when it was scheduled, so any
            // edit made in between is the one sent.
            UnbindCardActivity.dispatchUnbindSuccess(activity, wallet.unBindCard(new CardSet.unBindCardParam(
                    SharedPreferencesUtil.getUserId(activity),
                    UnbindCardActivity.getQuery(activity).id(R.id.edit_card).getText().toString())));
        } catch (WalletException e) {
            UnbindCardActivity.dispatchUnbindFailed(activity, e.getResult());
        }
    }
}
