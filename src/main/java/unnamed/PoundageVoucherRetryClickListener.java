/*
 * Click listener that calls PoundageVoucherFragment.fetchData on every click, so tapping the view
 * it is attached to starts another voucher load.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.coupon.PoundageVoucherFragment;

public class PoundageVoucherRetryClickListener implements View.OnClickListener {
    final PoundageVoucherFragment fragment;

    public PoundageVoucherRetryClickListener(PoundageVoucherFragment poundageVoucherFragment) {
        this.fragment = poundageVoucherFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.fetchData();
    }
}
