/*
 * Reports a failed contract fetch on the creditor list. It dismisses the progress dialog and shows
 * the result's message, resolved with the activity itself as the context.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;

public class CreditorContractFailure implements Runnable
{
    final CurrentCreditorListActivity activity;
    final Result result;

    public CreditorContractFailure(CurrentCreditorListActivity activity, Result result)
    {
        this.activity = activity;
        this.result = result;
    }

    public void run()
    {
        CurrentCreditorListActivity.getProgressDialog(this.activity).dismiss();
        this.activity.fail(this.result.getMsg(this.activity));
    }
}
