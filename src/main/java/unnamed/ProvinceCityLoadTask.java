/*
 * Background task that loads the province and city list and passes it to the activity's
 * onProvinceAndCityLoaded callback.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class ProvinceCityLoadTask extends Task {
    final ApplyCashActivity activity;

    public ProvinceCityLoadTask(ApplyCashActivity applyCashActivity, String id, int delay, String serial) {
        super(id, delay, serial);
        activity = applyCashActivity;
    }

    @Override
    public void execute() {
        try {
            ApplyCashActivity.onProvinceAndCityLoaded(activity, Wallet.getInstance(activity).getProvinceAndCity());
        } catch (WalletException e) {
            // A failed load is only printed as a stack trace. No failure callback runs, and the
            // selection dialogs keep whatever data they had.
            e.printStackTrace();
        }
    }
}
