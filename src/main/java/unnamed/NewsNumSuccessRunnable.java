/*
 * Applies a fetched news count to the me fragment. It stores the result for the notice popup, then
 * shows one of two views when the total is above zero and the other view otherwise. A null result
 * changes nothing.
 */
package unnamed;

import android.view.View;
import com.tormenex.licai.entity.NewsNumResult;
import com.tormenex.licai.ui.MeFragment;

public class NewsNumSuccessRunnable implements Runnable {
    final MeFragment fragment;
    final NewsNumResult result;

    public NewsNumSuccessRunnable(MeFragment fragment, NewsNumResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        if (this.result != null) {
            MeFragment.setNewsNumResult(this.fragment, this.result);
            // The total arrives as a string and is parsed here; a null or non-numeric value throws
            // NumberFormatException.
            if (Integer.parseInt(this.result.getTotalMsgNum()) > 0) {
                MeFragment.getQuery(this.fragment).id(2131363182).visibility(View.VISIBLE).id(2131363181).visibility(View.GONE);
                return;
            }
            MeFragment.getQuery(this.fragment).id(2131363182).visibility(View.GONE).id(2131363181).visibility(View.VISIBLE);
        }
    }
}
