/*
 * Runnable that reports a failed cash coupon load: it shows the Result's message through the
 * fragment's parent activity, puts back the clickable footer so another load can be started, and
 * clears the fragment's refresh flag.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.coupon.CashCouponFragment;

public class CashCouponFailHandler implements Runnable {
    final Result result;
    final CashCouponFragment fragment;

    public CashCouponFailHandler(CashCouponFragment cashCouponFragment, Result result) {
        this.fragment = cashCouponFragment;
        this.result = result;
    }

    @Override
    public void run() {
        this.fragment.getParentActivity().fail(this.result.getMsg(this.fragment.mContext));
        this.fragment.showClickableFootView();
        this.fragment.setIsRefresh(false);
    }
}
