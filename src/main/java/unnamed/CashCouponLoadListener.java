/*
 * Forwards the load callback of BaseSlideFragment to CashCouponFragment.fetchData, so each load
 * event the base fragment raises starts a fetch of cash coupons.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.coupon.CashCouponFragment;

public class CashCouponLoadListener implements BaseSlideFragment.OnLoadListener {
    final CashCouponFragment fragment;

    public CashCouponLoadListener(CashCouponFragment cashCouponFragment) {
        this.fragment = cashCouponFragment;
    }

    @Override
    public void setOnLoadListener() {
        this.fragment.fetchData();
    }
}
