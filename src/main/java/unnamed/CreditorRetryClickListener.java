/*
 * Click handler that retries loading the creditor list by calling the activity's fetchData, the
 * same call the end-of-list listener makes.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.CurrentCreditorListActivity;

public class CreditorRetryClickListener implements View.OnClickListener
{
    final CurrentCreditorListActivity activity;

    public CreditorRetryClickListener(CurrentCreditorListActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        this.activity.fetchData();
    }
}
