/*
 * Background task that loads the user's bank card for the unbind screen. It asks Wallet with an
 * ApplyCashParam built from the stored user id, then reports either the ReturnBank or the
 * WalletException's Result back through the activity's dispatch methods.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.account.UnbindCardActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ReturnBankLoadTask extends BackgroundExecutor.Task {
    final UnbindCardActivity activity;


    /**
     * The scheduling arguments are passed as they are to BackgroundExecutor.Task.
     */
    public ReturnBankLoadTask(UnbindCardActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            Wallet wallet = Wallet.getInstance(activity);
            ReturnBank bank = wallet.getReturnBank(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(activity)));
            // Reached only when getReturnBank returned without throwing.
            UnbindCardActivity.dispatchBankCardLoaded(activity, bank);
        } catch (WalletException e) {
            UnbindCardActivity.dispatchBankCardFailed(activity, e.getResult());
        }
    }
}
