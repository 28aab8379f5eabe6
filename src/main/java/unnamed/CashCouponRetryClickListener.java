/*
 * Click listener that calls CashCouponFragment.fetchData on every click, so a tapped view starts
 * another coupon load.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.coupon.CashCouponFragment;

public class CashCouponRetryClickListener implements View.OnClickListener {
    final CashCouponFragment fragment;

    public CashCouponRetryClickListener(CashCouponFragment cashCouponFragment) {
        this.fragment = cashCouponFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.fetchData();
    }
}
