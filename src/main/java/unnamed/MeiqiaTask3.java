/*
 * Fetches the chat visitor data for the mobile number stored in SharedPreferencesUtil. It hands
 * the MeiqiaEntity to showMeiqia, or the failure result to showMeiqiaError.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaTask3 extends BackgroundExecutor.Task{

    final RegularPurchaseActivity activity;

    public MeiqiaTask3(final RegularPurchaseActivity fa, String id,
            int delay,
            String serial
    ) {
        super(id, delay, serial);
        activity = fa;
    }

    @Override
    public void execute() {
        try {
            // Only WalletException is caught, so each run reaches exactly one of the two helpers,
            // one per outcome.
            MeiqiaEntity meiqia = Wallet.getInstance(activity)
                    .getMeiqia(new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity)));
            RegularPurchaseActivity.showMeiqia(activity,meiqia);
        } catch (WalletException e) {
            RegularPurchaseActivity.showMeiqiaError(activity,e.getResult());
        }
    }
}
