/*
 * A click handler that calls the activity's fetchData to load the invite list again.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.MyInviteActivity;

public class MyInviteRetryClickListener implements View.OnClickListener {

    final MyInviteActivity activity;

    public MyInviteRetryClickListener(MyInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fetchData();
    }
}
