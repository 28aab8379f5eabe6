/*
 * Background task that requests Meiqia data from Wallet, using the user mobile number stored in
 * shared preferences, and passes the result to InvestmentFragment.onMeiqiaResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.web.InvestmentFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaFetchTask5 extends BackgroundExecutor.Task {
	final InvestmentFragment fragment;
	public MeiqiaFetchTask5(InvestmentFragment fragment,String id, int delay, String serial){
		super(id, delay, serial);
		this.fragment = fragment;
	}
	@Override
	public void execute() {
		try {
			InvestmentFragment.onMeiqiaResult(fragment, Wallet.getInstance(fragment.getActivity()).getMeiqia(new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(fragment.getActivity()))));
		} catch (WalletException e) {
			// Failure goes to the same onMeiqiaResult as success, with the exception's result, so
			// that method receives both outcomes.
			InvestmentFragment.onMeiqiaResult(fragment,e.getResult());
		}
	}
}
