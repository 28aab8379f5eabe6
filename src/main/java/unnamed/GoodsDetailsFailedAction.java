/*
 * Handles a failed goods detail load in MallGoodsDetailsFragment by closing its progress dialog
 * and showing the Result's message, with the fragment's activity as context.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsFragment;

public class GoodsDetailsFailedAction implements Runnable {
    final MallGoodsDetailsFragment fragment;
    final Result result;

    public GoodsDetailsFailedAction(MallGoodsDetailsFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        MallGoodsDetailsFragment.getProgressDialog(fragment).dismiss();
        fragment.fail(result.getMsg(fragment.getActivity()));
    }
}
