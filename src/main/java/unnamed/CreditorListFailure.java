/*
 * Handles a failed creditor-list page load. It shows the error message, swaps in the clickable
 * footer, and clears the loading flag, which the end-of-list listener checks before fetching
 * again.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;

public class CreditorListFailure implements Runnable
{
    final CurrentCreditorListActivity activity;
    final Result result;

    public CreditorListFailure(CurrentCreditorListActivity activity, Result result)
    {
        this.activity = activity;
        this.result = result;
    }

    public void run()
    {
        this.activity.fail(this.result.getMsg(this.activity.mContext));
        this.activity.showClickableFootView();
        CurrentCreditorListActivity.setLoading(this.activity,false);
    }
}
