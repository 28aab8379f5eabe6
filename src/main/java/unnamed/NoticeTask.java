/*
 * Background task that loads system setting info with a NoticeParam built from the string "1". It
 * reports the notice, or the WalletException's Result, to the home fragment.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.NoticeParam;
import com.tormenex.licai.ui.HomeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

public class NoticeTask extends BackgroundExecutor.Task {

    public NoticeTask(HomeFragment fragment, String id, int delay, String serial) {

        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            // String.valueOf(1) gives "1", the same as the literal.
            HomeFragment.notifyNoticeLoaded(fragment, Wallet.getInstance(fragment.mContext).getSystemSeetingInfo(new NoticeParam(String.valueOf(1))));
        } catch (WalletException e) {
            HomeFragment.notifyNoticeFailed(fragment, e.getResult());
        }
    }

    final HomeFragment fragment;
}
