/*
 * Handles a failed verification-code check on the forgot-password screen. It dismisses the
 * activity's progress dialog, then shows the failure message, which the result resolves through
 * the activity's context.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.ForgetPasswordActivity;

public class CheckVerifyCodeFailure implements Runnable
{
    final ForgetPasswordActivity activity;
    final Result result;

    public CheckVerifyCodeFailure(ForgetPasswordActivity activity, Result result)
    {
        this.activity = activity;
        this.result = result;
    }

    public void run()
    {
        ForgetPasswordActivity.getProgressDialog(this.activity).dismiss();
        this.activity.fail(this.result.getMsg(this.activity.mContext));
    }
}
