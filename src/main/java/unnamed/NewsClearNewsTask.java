/*
 * Background task that asks Wallet to reset the unread count for the fragment's user with the code
 * "20", then reports back to the fragment: SuccessClearNewsNum with the reply, or
 * fetchClearNewsNum with the Result carried by a WalletException.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.news.NewsFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

public class NewsClearNewsTask extends BackgroundExecutor.Task {
    final NewsFragment fragment;

    public NewsClearNewsTask(NewsFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            this.fragment.SuccessClearNewsNum(Wallet.getInstance(fragment.getActivity()).ClearNewsNum(new UserParamSet.ClearNewsNumParam(NewsFragment.getUserId(fragment), "20")));
        } catch (WalletException clearCount) {
            this.fragment.fetchClearNewsNum(clearCount.getResult());
        }
    }
}
