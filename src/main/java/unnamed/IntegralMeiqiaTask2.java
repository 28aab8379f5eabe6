package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.integral.IntegralExpireActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class IntegralMeiqiaTask2 extends BackgroundExecutor.Task {
	final IntegralExpireActivity activity;

	public IntegralMeiqiaTask2(IntegralExpireActivity activity, String p1, int p2, String p3) {
		super(p1, p2, p3);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			IntegralExpireActivity.onMeiqiaLoaded(this.activity, Wallet
					.getInstance(this.activity)
					.getMeiqia(
							new UserParamSet.getMeiqiaParam(SharedPreferencesUtil
									.getUserMobile(this.activity))));
		} catch (WalletException getMeiqia) {
			IntegralExpireActivity.onMeiqiaFailed(this.activity, getMeiqia.getResult());
		}
	}
}
