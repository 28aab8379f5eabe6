/*
 * Runs with a failed province-and-city result: closes the progress dialog, then passes the
 * result's message, read with the fragment's activity as context, to the fragment's fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.fragment.MallCityAreaFragment;

public class CityListFailedAction implements Runnable {
    final MallCityAreaFragment fragment;
    final Result result;

    public CityListFailedAction(MallCityAreaFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    public void run() {
        MallCityAreaFragment.getProgressDialog(fragment).dismiss();
        fragment.fail(result.getMsg(fragment.getActivity()));
    }
}
