/*
 * A background task that sends the phone number held by ModifyPhoneActivity, together with the
 * typed verification code, to the wallet API for checking. The API's result goes to resetCodeUi. A
 * WalletException sends its Result to showCodeResult instead.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.ui.account.ModifyPhoneActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class ModifyPhoneVerifyCodeTask extends Task {

    final ModifyPhoneActivity activity;

    public ModifyPhoneVerifyCodeTask(ModifyPhoneActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);

        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The code is the current text of the modify_phone_code field, read when the task
            // runs, not when it was created.
            UtilParamSet.CheckVerifyParam param = new UtilParamSet.CheckVerifyParam(ModifyPhoneActivity.getPhone(activity),
                    ModifyPhoneActivity.getQuery(activity).id(R.id.modify_phone_code).getText().toString());
            Wallet wallet = Wallet.getInstance(activity.mContext);
            // If checkVerifyCode throws, resetCodeUi is skipped and the catch block handles the
            // failure.
            ModifyPhoneActivity.resetCodeUi(activity, wallet.checkVerifyCode(param));
        } catch (WalletException e) {
            ModifyPhoneActivity.showCodeResult(activity, e.getResult());
        }
    }
}
