package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.CurrentCreditorListActivity;

public class CreditorRetryClickListener implements View.OnClickListener
{
    final CurrentCreditorListActivity activity;

    public CreditorRetryClickListener(CurrentCreditorListActivity paramCurrentCreditorListActivity)
    {
        this.activity = paramCurrentCreditorListActivity;
    }

    public void onClick(View paramView)
    {
        // Calls fetchData directly, without the hasMore or loading checks the end listener
        // applies.
        this.activity.fetchData();
    }
}
