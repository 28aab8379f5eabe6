/*
 * Background task that calls Wallet.getMeiqia with the user mobile number stored in
 * SharedPreferencesUtil and hands the reply to the activity's onMeiqiaReady; a WalletException
 * sends its Result to onMeiqiaError instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.news.NoticeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class NoticeMeiqiaTask extends BackgroundExecutor.Task {
    final NoticeActivity activity;

    public NoticeMeiqiaTask(NoticeActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {

            // The mobile number is read when the task runs, not when it is created.
            NoticeActivity.onMeiqiaReady(this.activity, Wallet.getInstance(this.activity)
                    .getMeiqia(new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(this.activity))));
        } catch (WalletException e) {
            NoticeActivity.onMeiqiaError(this.activity, e.getResult());
        }
    }
}
