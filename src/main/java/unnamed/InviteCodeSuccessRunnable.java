/*
 * After a successful invite-code request, closes the progress dialog, shows the invite_success
 * string and finishes MyInviteCodeActivity.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.MyInviteCodeActivity;

public class InviteCodeSuccessRunnable implements Runnable {
    final MyInviteCodeActivity activity;
    
    public InviteCodeSuccessRunnable(final MyInviteCodeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        MyInviteCodeActivity.getProgressDialog(this.activity).dismiss();
        this.activity.success(R.string.invite_success);
        this.activity.finish();
    }
}
