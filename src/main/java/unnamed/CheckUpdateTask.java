/*
 * Runs as a background task that asks the wallet API for an app update, sending the version string
 * from resources and the Android OS type. The reply goes to MoreFragment.showUpdateOf, and a
 * WalletException's result goes to MoreFragment.showResultOf.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet.UpdateParam;
import com.tormenex.licai.api.util.UtilParamSet.UpdateParam.OSType;
import com.tormenex.licai.ui.more.MoreFragment;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class CheckUpdateTask extends Task {

    final MoreFragment fragment;

    /**
     * The id, delay and serial go to Task unchanged; the owner fragment supplies the activity and
     * strings the request uses.
     */
    public CheckUpdateTask(MoreFragment owner, String id, int delay,
            String serial) {
        super(id, delay, serial);
        fragment = owner;
    }

    @Override
    public void execute() {
        try {
            MoreFragment.showUpdateOf(fragment, Wallet.getInstance(fragment.getActivity())
                    .getUpdate(new UpdateParam(fragment.getString(R.string.appVersion),
                            String.valueOf(OSType.android))));
        } catch (WalletException e) {
            // The failure is not rethrown; its result is handed to the fragment instead.
            MoreFragment.showResultOf(fragment, e.getResult());
        }
    }
}
