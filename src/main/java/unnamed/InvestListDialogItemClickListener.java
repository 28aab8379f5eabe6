/*
 * Click handler for one row of the invest-list dialog's adapter. If the dialog's coupon has
 * voucher type "108", it opens the plan-detail screen for the plan at this row, passing plan
 * fields, the voucher amount and the coupon itself as extras. If the current context is a
 * CashCouponActivity, that activity is finished. The dialog is dismissed for every type.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.tormenex.licai.dialog.InvestListDialog;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;

public class InvestListDialogItemClickListener implements View.OnClickListener{
    final InvestListDialog.MyAdapter adapter;
    final int position;

    public InvestListDialogItemClickListener(InvestListDialog.MyAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        // For any other voucher type, nothing opens and the click only dismisses the dialog.
        if ("108".equals(InvestListDialog.getCoupon(adapter.dialog).getVoucherTypeId())) {
            // The raw list is cast to CurrentPlan, so the row position must index an element of
            // that type in the scattered list.
            CurrentPlan planitem = (CurrentPlan) InvestListDialog.getCoupon(adapter.dialog).getScatteredList()
                    .get(position);
            Intent intent = new Intent(InvestListDialog.getContext(adapter.dialog), RegularPlanDetail2.class);
            intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_NAME",
                    planitem.getProductName());
            intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_ID",
                    planitem.getPlanId());
            intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_RATE",
                    planitem.getAnnualRate());
            // The key named for the scattered rate is filled with the plan's id, not a rate.
            intent.putExtra(
                    "com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_SCATTERED_RATE",
                    planitem.getId());
            intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_LOAN_ID",
                    planitem.getBidId());
            intent.putExtra(
                    "com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_TIME_LIMIT",
                    planitem.getRemanPeriods());
            intent.putExtra("com.tormenex.licai.ui.finance.RegularPlanDetail2.EXTRA_VOUCHER_AMOUNT", InvestListDialog
                    .getCoupon(adapter.dialog).getVoucherAmount());
            intent.putExtra("com.tormenex.licai.ui.finance.RegularPlanDetail2.EXTRA_VOUCHER_ITEM",
                    InvestListDialog.getCoupon(adapter.dialog));
            InvestListDialog.getContext(adapter.dialog).startActivity(intent);
            // Only a CashCouponActivity context is finished once the detail screen starts; other
            // contexts stay.
            if(InvestListDialog.getContext(adapter.dialog) instanceof CashCouponActivity){
                ((CashCouponActivity)InvestListDialog.getContext(adapter.dialog)).finish();
            }

        }

        adapter.dialog.dismiss();
    }
}
