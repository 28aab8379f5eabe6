package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.coupon.PoundageVoucherFragment;

/**
 * Routes the BaseSlideFragment load callback to PoundageVoucherFragment.fetchData, so every load
 * event the base fragment fires starts a voucher fetch.
 */
public class PoundageVoucherLoadListener implements BaseSlideFragment.OnLoadListener {
    final PoundageVoucherFragment fragment;

    public PoundageVoucherLoadListener(PoundageVoucherFragment poundageVoucherFragment) {
        this.fragment = poundageVoucherFragment;
    }

    @Override
    public void setOnLoadListener() {
        this.fragment.fetchData();
    }
}
