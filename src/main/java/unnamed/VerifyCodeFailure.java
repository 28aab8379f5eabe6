/*
 * Resets the forgot-password form after a failed verification-code request. The label returns to
 * the resend text and becomes visible, the spinner hides, and any queued countdown tick is
 * removed. The send button and phone field are then re-enabled, and the error message is shown.
 */
package unnamed;

import android.view.View;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.ForgetPasswordActivity;

public class VerifyCodeFailure implements Runnable
{
    final ForgetPasswordActivity activity;
    final Result result;

    public VerifyCodeFailure(ForgetPasswordActivity activity, Result result)
    {
        this.activity = activity;
        this.result = result;
    }

    public void run()
    {
        ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_get_verify_code_text).text(R.string.repeat_validate_code);
        ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_progress).visibility(View.GONE);
        ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_get_verify_code_text).visibility(View.VISIBLE);
        // Removing the countdown runnable stops a later tick from overwriting the resend text with
        // a seconds count.
        ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_get_verify_code_text).getView().removeCallbacks(ForgetPasswordActivity.getCountdownTask(this.activity));
        ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_get_verify_code).enabled(true);
        ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_phone).enabled(true);
        this.activity.fail(this.result.getMsg(this.activity.mContext));
    }
}
