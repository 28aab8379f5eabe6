package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.turnoutcash.CashRecordListFragment;

/**
 * Reports a failed page load and leaves the footer for a retry.
 */
public class CashRecordFailedUiTask implements Runnable {
	final CashRecordListFragment fragment;
	final Result result;

	public CashRecordFailedUiTask(CashRecordListFragment fragment, Result result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
		fragment.showClickableFootView();
		fragment.setIsRefresh(false);
	}
}
