/*
 * Runnable that applies one page of coupon results to a CashCouponFragment. It appends new entries
 * to both the fragment's coupon list and its adapter, then decides whether more pages may load. A
 * null result means the request produced nothing, so the clickable footer is shown instead.
 */
package unnamed;

import com.tormenex.licai.entity.CashCouponResult;
import com.tormenex.licai.ui.account.coupon.CashCouponFragment;

public class CashCouponListUpdater implements Runnable {
    final CashCouponResult result;
    final CashCouponFragment fragment;

    public CashCouponListUpdater(CashCouponFragment cashCouponFragment, CashCouponResult cashCouponResult) {
        this.fragment = cashCouponFragment;
        this.result = cashCouponResult;
    }

    @Override
    public void run() {
        if (this.result != null) {
            if (this.result.getList().size() > 0) {
                CashCouponFragment.getCoupons(this.fragment).addAll(this.result.getList());
                CashCouponFragment.getAdapter(this.fragment).addAll(this.result.getList());
                CashCouponFragment.getCouponList(this.fragment).setCurrentAddSelf();
                // Loading stops once the gathered count reaches the server total. With a total of
                // 25 and pages of 10, 10 and 5, the third page brings the size to 25, removes the
                // footer and turns off refreshing.
                if (CashCouponFragment.getCoupons(this.fragment).size() >= this.result.getTotalNum()) {
                    this.fragment.removeFootView();
                    this.fragment.setRefreshable(false);
                    return;
                }
            } else if (CashCouponFragment.getCoupons(this.fragment).size() == 0) {
                this.fragment.showNullView();
                this.fragment.setRefreshable(false);
                return;
            } else {
                this.fragment.removeFootView();
                this.fragment.setRefreshable(false);
                return;
            }
        } else {
            this.fragment.showClickableFootView();
        }
        this.fragment.setIsRefresh(false);
    }
}
