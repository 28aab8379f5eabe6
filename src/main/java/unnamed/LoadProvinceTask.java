/*
 * Background task that loads the province and city list and hands the outcome to the province area
 * fragment. The query result goes to onProvinceResult. On a WalletException, its attached Result
 * goes to onProvinceError.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.card.QueryResultProvinceAndCity;
import com.tormenex.licai.ui.mall.fragment.MallProvinceAreaFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

public class LoadProvinceTask extends BackgroundExecutor.Task {
    final MallProvinceAreaFragment fragment;

    public LoadProvinceTask(MallProvinceAreaFragment fragment, String id,
                            int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    public void execute() {
        try {
            // The wallet instance is keyed on the fragment's activity, which is read on the worker
            // thread when the task runs.
            QueryResultProvinceAndCity result = Wallet
                    .getInstance(this.fragment.getActivity())
                    .getProvinceAndCity();
            MallProvinceAreaFragment.onProvinceResult(this.fragment, result);
            return;
        } catch (WalletException e) {
            MallProvinceAreaFragment.onProvinceError(this.fragment, e.getResult());
        }
    }
}
