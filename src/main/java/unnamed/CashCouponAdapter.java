/*
 * Binds cash coupon entities into list rows for a CashCouponFragment. QuickAdapter calls convert
 * for each row, which casts the item and copies four text fields from the entity into the row's
 * views.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.CashCouponEntity;
import com.tormenex.licai.ui.account.coupon.CashCouponFragment;

public class CashCouponAdapter extends QuickAdapter {
    final CashCouponFragment fragment;

    public CashCouponAdapter(CashCouponFragment cashCouponFragment, Context context, int layoutResId) {
        super(context, layoutResId);
        this.fragment = cashCouponFragment;
    }

    @Override
    protected void convert(BaseAdapterHelper baseAdapterHelper, Object entity) {
        // Every item given to this adapter must be a CashCouponEntity, because any other type
        // fails this cast with a ClassCastException.
        bindCoupon(baseAdapterHelper, (CashCouponEntity) entity);
    }

    /**
     * Each call fills the amount, description, cash-out text and validity text views straight from
     * the entity's getters.
     */
    protected void bindCoupon(BaseAdapterHelper boxingHelper, CashCouponEntity result) {
        boxingHelper.setText(R.id.tv_vouchers_amount, result.getVoucherAmount());
        boxingHelper.setText(R.id.tv_vouchers_desc, result.getVoucherDesc());
        boxingHelper.setText(R.id.tv_voucher_cash_out, result.getScatteredLoanDesc());
        boxingHelper.setText(R.id.tv_voucher_validity_date, result.getValidityPeriodDesc());
    }
}
