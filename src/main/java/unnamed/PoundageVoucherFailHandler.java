/*
 * Runnable that reports a failed poundage voucher load: it shows the Result's message through the
 * fragment's parent activity, restores the clickable footer so another load can start, and resets
 * the refresh flag.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.coupon.PoundageVoucherFragment;

public class PoundageVoucherFailHandler implements Runnable {
    final Result result;
    final PoundageVoucherFragment fragment;

    public PoundageVoucherFailHandler(PoundageVoucherFragment poundageVoucherFragment, Result result) {
        this.fragment = poundageVoucherFragment;
        this.result = result;
    }

    @Override
    public void run() {
        this.fragment.getParentActivity().fail(this.result.getMsg(this.fragment.mContext));
        this.fragment.showClickableFootView();
        this.fragment.setIsRefresh(false);
    }
}
