/*
 * A background task that submits an invite code for the user id stored in preferences. The code is
 * read from the edittext_phone_number field. The wallet's response goes to notifyDone. A
 * WalletException sends its Result to notifyResult instead.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.MyInviteCodeActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MyInviteCodeSubmitTask extends Task {

    final MyInviteCodeActivity activity;

    public MyInviteCodeSubmitTask(MyInviteCodeActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The field text is read when the task runs, so edits made after it was queued are
            // included.
            UserParamSet.SetInviteCodeParam param = new UserParamSet.SetInviteCodeParam(SharedPreferencesUtil.getUserId(activity.mContext),
                    MyInviteCodeActivity.getQuery(activity).id(R.id.edittext_phone_number).getText().toString());
            Wallet wallet = Wallet.getInstance(activity.mContext);
            // If SetInviteCode throws, notifyDone is skipped and the catch block handles the
            // failure.
            MyInviteCodeActivity.notifyDone(activity, wallet.SetInviteCode(param));
        } catch (WalletException e) {
            MyInviteCodeActivity.notifyResult(activity, e.getResult());
        }
    }
}
