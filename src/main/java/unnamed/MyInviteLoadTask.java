/*
 * A background task that requests one page of invited friends, using the list parameters held by
 * MyInviteActivity. The result goes to showInvitedFriends. A WalletException sends its Result to
 * showInviteError instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.benefits.QueryResultInvitedFriend;
import com.tormenex.licai.ui.account.MyInviteActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class MyInviteLoadTask extends Task {

    final MyInviteActivity activity;

    public MyInviteLoadTask(MyInviteActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            Wallet wallet = Wallet.getInstance(activity.mContext);
            // The paging parameter is shared with MyInviteResultRunnable, which advances it after
            // each page is added.
            QueryResultInvitedFriend result = wallet.GetMyInvitationList(MyInviteActivity.getListParam(activity));
            MyInviteActivity.showInvitedFriends(activity, result);
        } catch (WalletException e) {
            MyInviteActivity.showInviteError(activity, e.getResult());
        }
    }
}
