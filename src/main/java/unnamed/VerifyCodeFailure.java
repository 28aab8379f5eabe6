package unnamed;

import com.androidquery.AQuery;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.ForgetPasswordActivity;

public class VerifyCodeFailure implements Runnable
{
    final ForgetPasswordActivity activity;
    final Result result;

    public VerifyCodeFailure(ForgetPasswordActivity paramForgetPasswordActivity, Result paramResult)
    {
        this.activity = paramForgetPasswordActivity;
        this.result = paramResult;
    }

    /**
     * Restores the countdown label and view visibility to the same idle state the zero tick
     * leaves.
     */
    public void run()
    {
        ((AQuery)ForgetPasswordActivity.getQuery(this.activity).id(2131362013)).text(2131427638);
        ((AQuery)ForgetPasswordActivity.getQuery(this.activity).id(2131362014)).visibility(8);
        ((AQuery)ForgetPasswordActivity.getQuery(this.activity).id(2131362013)).visibility(0);
        // Pending ticks are removed so a running countdown can't overwrite the restored label.
        // Both controls are enabled again before the error shows.
        ForgetPasswordActivity.getQuery(this.activity).id(2131362013).getView().removeCallbacks(ForgetPasswordActivity.getCountdownTask(this.activity));
        ((AQuery)ForgetPasswordActivity.getQuery(this.activity).id(2131362274)).enabled(true);
        ((AQuery)ForgetPasswordActivity.getQuery(this.activity).id(2131362273)).enabled(true);
        this.activity.fail(this.result.getMsg(this.activity.mContext));
    }
}
