/*
 * Closes the invite-code progress dialog after a failed request and shows the Result's message,
 * resolved against the activity's mContext, through fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.MyInviteCodeActivity;

public class InviteCodeFailRunnable implements Runnable {
    final MyInviteCodeActivity activity;
    final Result result;
    
    public InviteCodeFailRunnable(final MyInviteCodeActivity activity, final Result result) {
        this.activity = activity;
        this.result = result;
    }
    
    @Override
    public void run() {
        MyInviteCodeActivity.getProgressDialog(this.activity).dismiss();
        this.activity.fail(this.result.getMsg(this.activity.mContext));
    }
}
