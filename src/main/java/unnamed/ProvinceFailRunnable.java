/*
 * Main-thread step for a failed province query. It dismisses the progress dialog, then shows the
 * Result's message, resolved against the fragment's activity, through the fragment's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.fragment.MallProvinceAreaFragment;

public class ProvinceFailRunnable implements Runnable {
    final MallProvinceAreaFragment fragment;
    final Result result;

    public ProvinceFailRunnable(MallProvinceAreaFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    public void run() {
        MallProvinceAreaFragment.getProgressDialog(fragment).dismiss();
        fragment.fail(result.getMsg(fragment.getActivity()));
    }
}
