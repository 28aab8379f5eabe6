/*
 * Handles a failed mall home load by telling the pull-to-refresh scroll view that its refresh is
 * complete, then showing the Result's message.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

public class GoodsResultUiTask implements Runnable {
    final MallHomeFragment fragment;
    final Result result;

    public GoodsResultUiTask(MallHomeFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    public void run() {
        MallHomeFragment.getPullToRefreshScrollView(fragment).onRefreshComplete();
        fragment.fail(result.getMsg(fragment.mContext));
    }
}
