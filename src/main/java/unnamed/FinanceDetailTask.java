/*
 * Background task that fetches finance details for the user id stored in shared preferences, with
 * the fixed code "109", and passes them to showFinanceDetail. A WalletException sends its result
 * to showProfitResult instead. Both the API instance and the user id are obtained through the
 * fragment's activity.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.FinanceDetailParam;
import com.tormenex.licai.entity.FinanceDetailEntity;
import com.tormenex.licai.ui.CurrentPlanFragment;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class FinanceDetailTask extends Task {

	final CurrentPlanFragment fragment;

	public FinanceDetailTask(CurrentPlanFragment fragment, String id, int delay, String serial) {
		super(id, delay, serial);
		this.fragment=fragment;
	}

	@Override
	public void execute() {
		try {
			FinanceDetailEntity detailEntity = Wallet.getInstance(fragment.getActivity())
					.getFinanceDetail(
					new FinanceDetailParam(SharedPreferencesUtil
							.getUserId(fragment.getActivity()), "109"));
			CurrentPlanFragment.showFinanceDetail(fragment, detailEntity);
		} catch (WalletException e) {
			CurrentPlanFragment.showProfitResult(fragment, e.getResult());
		}
	}
}
