/*
 * Reports a failed invite-friends request by passing the result's message, resolved with the
 * activity as context, to the activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.InviteFriendsActivity;

public class InviteFailRunnable implements Runnable{

    final InviteFriendsActivity activity;
    final Result result;

    public InviteFailRunnable(InviteFriendsActivity activity,Result result){
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity));
    }
}
