/*
 * After a failed invite-list load, shows the Result's message, makes the list footer clickable for
 * a retry and clears the activity's loading flag.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.MyInviteActivity;

public class MyInviteFailRunnable implements Runnable {

    final MyInviteActivity activity;

    final Result result;

    public MyInviteFailRunnable(MyInviteActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity.mContext));

        activity.showClickableFootView();

        // Clearing the flag lets MyInviteScrollListener start another fetch.
        MyInviteActivity.setLoading(activity, false);
    }
}
