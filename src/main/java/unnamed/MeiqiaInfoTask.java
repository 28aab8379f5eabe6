/*
 * Background task that looks up chat profile data for the mobile number saved in shared
 * preferences and hands the MeiqiaEntity to showMeiqia. On WalletException it passes the error
 * result to showMeiqiaResult instead, so each run makes exactly one of the two fragment calls.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.getMeiqiaParam;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.ui.CurrentPlanFragment;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaInfoTask extends Task {

	final CurrentPlanFragment fragment;

	public MeiqiaInfoTask(CurrentPlanFragment fragment, String id, int delay, String serial) {
		super(id, delay, serial);
		this.fragment = fragment;
		
	}

	@Override
	public void execute() {
		try {
			MeiqiaEntity meiqiaEntity = Wallet.getInstance(fragment.getActivity())
					.getMeiqia(new getMeiqiaParam(SharedPreferencesUtil
							.getUserMobile(fragment.getActivity())));
			CurrentPlanFragment.showMeiqia(fragment, meiqiaEntity);
		} catch (WalletException e) {
			CurrentPlanFragment.showMeiqiaResult(fragment, e.getResult());
		}
	}
}
