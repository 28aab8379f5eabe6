/*
 * Background task that asks Wallet to reset the unread count for the fragment's user with the code
 * "21", then reports back to the fragment: SuccessClearNewsNum with the reply, or
 * fetchClearNewsNum with the Result carried by a WalletException.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.news.AnnouncementFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

public class AnnouncementClearNewsTask extends BackgroundExecutor.Task {
	final AnnouncementFragment fragment;

	public AnnouncementClearNewsTask(AnnouncementFragment fragment, String id, int delay, String serial) {
		super(id, delay, serial);
		this.fragment = fragment;
	}

	@Override
	public void execute() {
		try {
			fragment.SuccessClearNewsNum(Wallet.getInstance(
					fragment.getActivity()).ClearNewsNum(
					new UserParamSet.ClearNewsNumParam(AnnouncementFragment.getUserId(fragment), "21")));
		} catch (WalletException clearCount) {
			fragment.fetchClearNewsNum(clearCount.getResult());
		}
	}
}
