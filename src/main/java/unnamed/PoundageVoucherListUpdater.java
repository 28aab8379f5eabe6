/*
 * Runnable that applies one page of poundage vouchers to the fragment. It appends entries to both
 * the fragment's list and its adapter and decides whether further loading stays enabled. A null
 * page shows the clickable footer, so a new fetch can be started.
 */
package unnamed;

import com.tormenex.licai.entity.PoundageVoucher;
import com.tormenex.licai.ui.account.coupon.PoundageVoucherFragment;

public class PoundageVoucherListUpdater implements Runnable {
    final PoundageVoucher voucher;
    final PoundageVoucherFragment fragment;

    public PoundageVoucherListUpdater(PoundageVoucherFragment poundageVoucherFragment, PoundageVoucher poundageVoucher) {
        this.fragment = poundageVoucherFragment;
        this.voucher = poundageVoucher;
    }

    @Override
    public void run() {
        if (this.voucher != null) {
            if (this.voucher.getList().size() > 0) {
                PoundageVoucherFragment.vouchersOf(this.fragment).addAll(this.voucher.getList());
                PoundageVoucherFragment.adapterOf(this.fragment).addAll(this.voucher.getList());
                PoundageVoucherFragment.voucherListOf(this.fragment).setCurrentAddSelf();
                // Loading ends when the gathered size reaches the total. With a total of 12 and
                // pages of 10 and 2, the second page makes the size 12, so the footer is removed
                // and refreshing is disabled.
                if (PoundageVoucherFragment.vouchersOf(this.fragment).size() >= this.voucher.getTotalNum()) {
                    this.fragment.removeFootView();
                    this.fragment.setRefreshable(false);
                    return;
                }
            } else if (PoundageVoucherFragment.vouchersOf(this.fragment).size() == 0) {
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
