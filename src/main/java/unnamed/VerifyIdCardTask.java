/*
 * Background task that checks a name and an ID-card number through Wallet.VerifyIdCardParam for
 * PasswordReviseGetBackActivity. The returned value goes to callResetSuccess, and the Result
 * carried by a WalletException goes to callResetFailure.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.PasswordReviseGetBackActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class VerifyIdCardTask extends BackgroundExecutor.Task {
    final PasswordReviseGetBackActivity activity;
    final String name;
    final String idCard;

    /**
     * s3 is stored as the name and idCard as the card number; id, delay and serial go unchanged to
     * BackgroundExecutor.Task.
     */
    public VerifyIdCardTask(final PasswordReviseGetBackActivity activity, final String id, final int delay, final String serial, final String s3,
                            final String idCard) {
        super(id, delay, serial);
        this.activity = activity;
        this.name = s3;
        this.idCard = idCard;
    }

    @Override
    public void execute() {
        try {
            PasswordReviseGetBackActivity.callResetSuccess(this.activity, Wallet.getInstance(this.activity).VerifyIdCardParam(new UserParamSet.VerifyIdCardParam(this.name, this.idCard)));
        }
        catch (WalletException ex) {
            PasswordReviseGetBackActivity.callResetFailure(this.activity, ex.getResult());
        }
    }
}
