/*
 * Background task that sends the phone number and the typed verification code from the
 * forgot-password form to the wallet API for checking. On success it opens the second reset step,
 * passes the phone number as the "userName" extra, and calls onBackPressed on the current screen.
 * A WalletException's result goes to ForgetPasswordActivity.onResetResult instead.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.ui.account.ForgetPasswordActivity;
import com.tormenex.licai.ui.account.ForgetPasswordStep2Activity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class CheckVerifyCodeTask extends BackgroundExecutor.Task
{
    final ForgetPasswordActivity activity;

    public CheckVerifyCodeTask(ForgetPasswordActivity activity, String id, int delay, String serial)
    {
        super(id, delay, serial);
        this.activity = activity;
    }

    public void execute()
    {
        try
        {
            // The check must return normally before anything below runs, so any WalletException
            // skips the navigation entirely.
            Wallet.getInstance(this.activity.mContext).checkVerifyCode(new UtilParamSet.CheckVerifyParam(ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_phone).getText().toString(), ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_verify_code).getText().toString()));
            Intent intent = new Intent(this.activity, ForgetPasswordStep2Activity.class);
            // The phone field is read again here rather than reused, so the extra holds the
            // field's text at this moment.
            intent.putExtra("userName", ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_phone).getText().toString());
            this.activity.startActivity(intent);
            this.activity.onBackPressed();
            return;
        }
        catch (WalletException e)
        {
            ForgetPasswordActivity.onResetResult(this.activity, e.getResult());
        }
    }
}
