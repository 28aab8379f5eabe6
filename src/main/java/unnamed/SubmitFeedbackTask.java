/*
 * Background task that submits user feedback. It reads three text fields from the activity's view
 * query helper and sends them with the stored user id. On success it dismisses the progress
 * dialog, shows a success message and finishes the activity. On a WalletException it dismisses the
 * dialog and shows the error message.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.ui.more.FeedbackActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class SubmitFeedbackTask extends BackgroundExecutor.Task {
    final FeedbackActivity activity;

    public SubmitFeedbackTask(FeedbackActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    public void execute() {
        try {
            // The three fields are found by view id: two fixed numeric ids and R.id.text. Their
            // text is read when the task runs, not when it is queued.
            Wallet.getInstance(activity.mContext).submitFeedback(new UtilParamSet.FeedbackParam(SharedPreferencesUtil.getUserId(activity.mContext), FeedbackActivity.getQuery(activity).id(2131362379).getText().toString(), FeedbackActivity.getQuery(activity).id(2131362380).getText().toString(), FeedbackActivity.getQuery(activity).id(R.id.text).getText().toString()));

            FeedbackActivity.getProgressDialog(activity).dismiss();
            // The activity finishes only on success, so a failed submit leaves the screen and its
            // input in place for another try.
            activity.success(R.string.submit_successed);
            activity.finish();
            return;
        } catch (WalletException e) {
            FeedbackActivity.getProgressDialog(activity).dismiss();
            activity.fail(e.getResult().getMsg(activity.mContext));
        }
    }
}
