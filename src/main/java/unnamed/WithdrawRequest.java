/*
 * Builds one SureApplyCashParam from the withdraw screen's state and the saved user id, calls
 * sureApplyCash, and reports to onWithdrawSuccess or, on a WalletException, to onWithdrawFailed
 * with its result.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.SureApplyCashParam;
import com.tormenex.licai.entity.City;
import com.tormenex.licai.entity.ProvinceAndCity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Sends the withdrawal: amount, trade password, channel and, when chosen, the province and city.
 */
public class WithdrawRequest extends Task {
    final ApplyCashActivity activity;

    public WithdrawRequest(ApplyCashActivity applyCashActivity, String id, int delay, String serial) {
        super(id, delay, serial);
        activity = applyCashActivity;
    }

    @Override
    public void execute() {
        // Province and city are read before the try, outside the exception handling; with no
        // selection each is null and its id is sent as null.
        ProvinceAndCity province = ApplyCashActivity.getSelectedProvince(activity);
        City city = ApplyCashActivity.getSelectedCity(activity);
        try {
            // Argument order is user id, cash amount, input content, pay type, province id and
            // city id, as the parameter object's constructor takes them.
            ApplyCashActivity.onWithdrawSuccess(activity, Wallet.getInstance(activity.mContext).sureApplyCash(new SureApplyCashParam(
                    SharedPreferencesUtil.getUserId(activity.mContext), ApplyCashActivity.getCashAmount(activity),
                    ApplyCashActivity.getInputContent(activity), ApplyCashActivity.getPayType(activity),
                    province == null ? null : province.getProvinceId(), city == null ? null : city.getCityId())));
        } catch (WalletException e) {
            ApplyCashActivity.onWithdrawFailed(activity, e.getResult());
        }
    }
}
