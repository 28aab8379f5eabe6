/*
 * Binds poundage voucher entities into list rows for a PoundageVoucherFragment. For each row it
 * sets clickability and text colors from the status and shows either an amount or an unlimited
 * label. It also formats the end date, picks a description from the coupon type and attaches a
 * PoundageVoucherActionClickListener that holds the row's position.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.PoundageVoucherEntity;
import com.tormenex.licai.ui.account.coupon.PoundageVoucherFragment;
import com.tormenex.licai.utils.FormatUtil;

public class PoundageVoucherAdapter extends QuickAdapter {
    final PoundageVoucherFragment fragment;

    public PoundageVoucherAdapter(PoundageVoucherFragment poundageVoucherFragment, Context context, int layoutResId) {
        super(context, layoutResId);
        this.fragment = poundageVoucherFragment;
    }

    @Override
    protected void convert(BaseAdapterHelper baseAdapterHelper, Object entity) {
        bindVoucher(baseAdapterHelper, (PoundageVoucherEntity) entity);
    }

    protected void bindVoucher(BaseAdapterHelper boxingHelper, PoundageVoucherEntity result) {
        View rlCoupon = boxingHelper.getView(R.id.rl_coupon);
        // Status "0" makes the row clickable with the available color, while "1" and "2" both make
        // it unclickable with the disabled color. Any other status changes neither.
        if ("0".equals(result.getStatus())) {
            rlCoupon.setClickable(true);
            boxingHelper.setTextColor(R.id.tv_yuan, R.color.couponAvailable);
            boxingHelper.setTextColor(R.id.tv_vouchers, R.color.couponAvailable);
            boxingHelper.setTextColor(R.id.tv_vouchers_available, R.color.couponAvailable);
        } else if ("1".equals(result.getStatus())) {
            rlCoupon.setClickable(false);
            boxingHelper.setTextColor(R.id.tv_yuan, R.color.couponDisable);
            boxingHelper.setTextColor(R.id.tv_vouchers, R.color.couponDisable);
            boxingHelper.setTextColor(R.id.tv_vouchers_available, R.color.couponDisable);
        } else if ("2".equals(result.getStatus())) {
            rlCoupon.setClickable(false);
            boxingHelper.setTextColor(R.id.tv_yuan, R.color.couponDisable);
            boxingHelper.setTextColor(R.id.tv_vouchers, R.color.couponDisable);
            boxingHelper.setTextColor(R.id.tv_vouchers_available, R.color.couponDisable);
        }
        // A label flag of "0" hides the currency view and shows the unlimited text in place of an
        // amount.
        if ("0".equals(result.getLabelFlag())) {
            boxingHelper.getView(R.id.tv_yuan).setVisibility(View.GONE);
            boxingHelper.setText(R.id.tv_vouchers, this.fragment.getString(R.string.wallet_unlimited));
        } else {
            boxingHelper.getView(R.id.tv_yuan).setVisibility(View.VISIBLE);
            boxingHelper.setText(R.id.tv_vouchers, result.getCouponAmount());
        }
        // The end date comes as "yyyy-MM-dd" and is rewritten as "yyyy/MM/dd" before it goes into
        // the validity format string resource.
        boxingHelper.setText(R.id.tv_coupon_validity_date, String.format(this.fragment.getString(R.string.wallet_voucher_validity_date), FormatUtil.parseDate(result.getEndDate(), "yyyy-MM-dd", "yyyy/MM/dd")));
        // Only coupon types "107" and "999" set a description; any other type leaves the
        // description view untouched.
        if ("107".equals(result.getCouponType())) {
            boxingHelper.setText(R.id.tv_coupon_desc, this.fragment.getString(R.string.wallet_voucher_type_ticket));
        } else if ("999".equals(result.getCouponType())) {
            boxingHelper.setText(R.id.tv_coupon_desc, this.fragment.getString(R.string.wallet_voucher_type_coupon));
        }
        boxingHelper.setText(R.id.tv_investment_limit, " 满" + result.getLimitAmount() + "元可用");
        // A new listener is made on every bind, so it carries the position the row has at this
        // bind.
        boxingHelper.getView(R.id.rl_coupon).setOnClickListener(new PoundageVoucherActionClickListener(this.fragment, boxingHelper.getPosition()));
    }
}
