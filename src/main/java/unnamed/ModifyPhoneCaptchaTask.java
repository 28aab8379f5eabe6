/*
 * A background task that asks the wallet API for a captcha to change the mobile number for the
 * stored user id. The API's response goes to resetSubmitUi. A WalletException sends its Result to
 * showSubmitResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.ui.account.ModifyPhoneActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ModifyPhoneCaptchaTask extends Task {

    final ModifyPhoneActivity activity;

    public ModifyPhoneCaptchaTask(ModifyPhoneActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The captcha type MODIFY_MOBILE is sent as its String.valueOf form, not as the enum
            // itself.
            UtilParamSet.GetCaptcha param = new UtilParamSet.GetCaptcha(
                    SharedPreferencesUtil.getUserId(activity.mContext),
                    String.valueOf(UtilParamSet.GetCaptcha.GetCaptchaType.MODIFY_MOBILE));
            Wallet wallet = Wallet.getInstance(activity.mContext);
            // If getCaptcha throws, resetSubmitUi is skipped and the catch block below handles the
            // failure.
            ModifyPhoneActivity.resetSubmitUi(activity, wallet.getCaptcha(param));
        } catch (WalletException e) {
            ModifyPhoneActivity.showSubmitResult(activity, e.getResult());
        }
    }
}
