/*
 * Handles taps on rows of the cash coupon list and picks one of four outcomes. When the fragment
 * holds a product id, it shows a prompt dialog whose buttons report to the fragment, and it
 * remembers the tapped coupon. Otherwise it rejects a coupon with an empty scattered list, opens
 * the finance detail screen directly for voucher type id "109", or shows an investment list dialog
 * for the coupon. Coupons are looked up in the fragment's list at position minus one.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.R;
import com.tormenex.licai.dialog.InvestListDialog;
import com.tormenex.licai.dialog.VoucherDialog;
import com.tormenex.licai.entity.CashCouponEntity;
import com.tormenex.licai.ui.account.coupon.CashCouponFragment;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;

import java.io.Serializable;

public class CashCouponItemClickListener implements AdapterView.OnItemClickListener {
    final CashCouponFragment fragment;

    public CashCouponItemClickListener(CashCouponFragment cashCouponFragment) {
        this.fragment = cashCouponFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (!TextUtils.isEmpty(CashCouponFragment.getProductId(this.fragment))) {
            CashCouponFragment.setVoucherDialog(this.fragment, new VoucherDialog(this.fragment.getActivity(), R.layout.hb_view_voucher_dialog));
            CashCouponFragment.getVoucherDialog(this.fragment).setTitle(this.fragment.getString(R.string.wallet_is_prompt));
            CashCouponFragment.getVoucherDialog(this.fragment).setContentString(this.fragment.getString(R.string.wallet_cash_coupon_available_desc));
            CashCouponFragment.getVoucherDialog(this.fragment).setCanceledOnTouchOutside(true);
            CashCouponFragment.getVoucherDialog(this.fragment).setClickListener(this.fragment);
            CashCouponFragment.getVoucherDialog(this.fragment).show();
            // The coupon is stored after the dialog is shown, so it is available to the fragment,
            // which is registered as the dialog's click listener.
            CashCouponFragment.setSelectedCoupon(this.fragment, (CashCouponEntity) CashCouponFragment.getCoupons(this.fragment).get(position - 1));
        } else if (CashCouponFragment.getCoupons(this.fragment) != null) {
            // Adapter positions run one ahead of the coupon list, so tapping position 1 reads
            // coupon 0. A coupon whose scattered list is empty only gets an error message.
            if (((CashCouponEntity) CashCouponFragment.getCoupons(this.fragment).get(position - 1)).getScatteredList().size() == 0) {
                this.fragment.fail(this.fragment.getString(R.string.wallet_cash_coupon_cannot_used_desc));
            } else if ("109".equals(((CashCouponEntity) CashCouponFragment.getCoupons(this.fragment).get(position - 1)).getVoucherTypeId())) {
                // Passes the first scattered list entry, the voucher amount and the whole coupon
                // as extras, then finishes the hosting activity so that going back does not return
                // to it.
                this.fragment.getActivity().startActivity(new Intent(this.fragment.mContext, FinanceDetailActivity.class).putExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_CURRENT_PLAN_ITEM", (Serializable) ((CashCouponEntity) CashCouponFragment.getCoupons(this.fragment).get(position - 1)).getScatteredList().get(0)).putExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_VOUCHER_AMOUNT", ((CashCouponEntity) CashCouponFragment.getCoupons(this.fragment).get(position - 1)).getVoucherAmount()).putExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_VOUCHER_ITEM", (Serializable) CashCouponFragment.getCoupons(this.fragment).get(position - 1)));
                this.fragment.getActivity().finish();
            } else {
                InvestListDialog investListDialog = new InvestListDialog(this.fragment.getActivity(), (CashCouponEntity) CashCouponFragment.getCoupons(this.fragment).get(position - 1));
                investListDialog.setCanceledOnTouchOutside(true);
                investListDialog.setClickListener(this.fragment);
                investListDialog.show();
            }
        }
    }
}
