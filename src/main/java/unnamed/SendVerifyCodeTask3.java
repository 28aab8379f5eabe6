/*
 * Background task that asks the wallet API to send a forgot-password verification code to the
 * number in the phone field, with an empty string as the third argument. Only a send that returns
 * normally starts the countdown through startCountdown. A WalletException's result goes to
 * onSendResult instead.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.ui.account.ForgetPasswordActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class SendVerifyCodeTask3 extends BackgroundExecutor.Task
{
    final ForgetPasswordActivity activity;

    public SendVerifyCodeTask3(ForgetPasswordActivity activity, String id, int delay, String serial)
    {
        super(id, delay, serial);
        this.activity = activity;
    }

    public void execute()
    {
        try
        {
            // The type argument is the FORGET_PASSWORD enum constant converted to its string form
            // by String.valueOf.
            Wallet.getInstance(this.activity.mContext).sendVerifyCode(new UtilParamSet.SendVerifyParam((ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_phone).getText().toString()), String.valueOf(UtilParamSet.SendVerifyParam.SendVerifyType.FORGET_PASSWORD), ""));
            ForgetPasswordActivity.startCountdown(this.activity);
            return;
        }
        catch (WalletException e)
        {
            ForgetPasswordActivity.onSendResult(this.activity, e.getResult());
        }
    }
}
