/*
 * Applies a loaded ApplyCashEntity to the screen once the progress dialog is dismissed. It stores
 * the balance and displays it formatted, and records whether a province and city are required. It
 * then shows or hides those fields to match, and starts loading the province list only when they
 * are required.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.ApplyCashEntity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.utils.FormatUtil;

public class ApplyCashSuccessRunnable implements Runnable {
    final ApplyCashActivity activity;
    final ApplyCashEntity entity;

    public ApplyCashSuccessRunnable(ApplyCashActivity applyCashActivity, ApplyCashEntity applyCashEntity) {
        activity = applyCashActivity;
        entity = applyCashEntity;
    }

    @Override
    public void run() {
        ApplyCashActivity.getProgressDialog(activity).dismiss();
        ApplyCashActivity.setBalanceMoney(activity, entity.getBalanceMoney());
        ApplyCashActivity.getAQuery(activity).id((int) R.id.apply_cash_money).text(FormatUtil.getFormateMoney(entity.getBalanceMoney()));
        // The flag arrives as a string, and Boolean.parseBoolean returns true only for "true" in
        // any letter case, so null or any other text means no province or city.
        ApplyCashActivity.setNeedProvinceAndCity(activity, Boolean.parseBoolean(entity.getNeedProvinceAndCity()));
        ApplyCashActivity.setProvinceAndCityVisible(activity, ApplyCashActivity.isNeedProvinceAndCity(activity));
        if (ApplyCashActivity.isNeedProvinceAndCity(activity)) {
            ApplyCashActivity.loadProvinceAndCity(activity);
        }
    }
}
